/*
 * Keeps the last heartbeat time per tag in SharedPreferences and reports whether a new time falls
 * on a different day, judged by comparing formatted date strings.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatStorage {

    public static HeartBeatStorage instance;
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
    public final SharedPreferences preferences;

    public HeartBeatStorage(Context context) {
        preferences = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }

    /**
     * Synchronized on the instance, so two concurrent calls for one tag cannot both see the old
     * date and both return true.
     */
    public synchronized boolean recordHeartBeat(String heartBeatTag, long time) {

        if(preferences.contains(heartBeatTag)) {
            long lastHeartBeatTime = preferences.getLong(heartBeatTag, -1);
            Date oldTime = new Date(lastHeartBeatTime);
            Date newTime = new Date(time);

            SimpleDateFormat dateFormat = DATE_FORMAT;
            // Times count as different days when their formatted strings differ. For example,
            // 23:59 and 00:01 the next day return true and store the new time. Two times on the
            // same day return false and leave the stored time unchanged.
            if (!dateFormat.format(oldTime).equals(dateFormat.format(newTime))) {
                preferences.edit().putLong(heartBeatTag, time).apply();
                return true;
            }
            else {
                return false;
            }

        }
        else {
            preferences.edit().putLong(heartBeatTag, time).apply();
            return true;
        }
    }
}
