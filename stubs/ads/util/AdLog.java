// Stand-in for Mobile Ads' logging helper (zzm/zzo-style): writes to android.util.Log.
package ads.util;

import android.util.Log;

public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void warnWithCause(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void error(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void logRemoteError(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void logEventError(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
