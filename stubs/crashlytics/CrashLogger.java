// Stand-in for Crashlytics' Logger: writes to Android's log under the Crashlytics tag.
package crashlytics;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger INSTANCE = new CrashLogger();

    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
