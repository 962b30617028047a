// Stand-in for the Mobile Ads logger under the renamed name y4.r0_2: writes to Android's log.
package y4;

import android.util.Log;

public class r0_2 {
    /** error */
    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /** warning */
    public static void j(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
