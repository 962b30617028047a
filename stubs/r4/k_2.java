// Stand-in for Mobile Ads' MobileAds under the renamed name r4.k_2: a() is initialize, which completes at once
// through the listener on the main looper.
package r4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.init.InitListener;
import ads.init.InitStatus;

public class k_2 {
    /** initialize */
    public static void a(Context context, final InitListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitialized(new InitStatus());
            }
        });
    }
}
