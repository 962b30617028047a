// Stand-in for Datatransport's logger: writes to Android's log.
package logging;

import android.util.Log;

public class TransportLog {
    /**
     * Skips Datatransport's isLoggable check and tag prefix.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debugFormat(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
