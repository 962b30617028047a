// Stand-in for Mobile Ads' client logger: warns through android.util.Log.
package adlog;

import android.util.Log;

public final class AdLogger {
    public static void warn(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
