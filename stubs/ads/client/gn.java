// Stand-in for the Mobile Ads internal ad loader (renamed ads.client.gn): each load hands a native ad with empty
// assets to the native-ad listener on the main looper a second later, as a load over the network takes a while
// (nothing goes to the network). The fallback loader built over an hn has no listener.
package ads.client;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import ads.NativeAdItem;

public class gn {
    public final String adUnitId;
    public final wy nativeAdListener;
    public final rj adListener;
    public final hn callback;
    public static final long LOAD_MILLIS = 1000;
    public int loadCount;

    public gn(hn callback) {
        this.adUnitId = null;
        this.nativeAdListener = null;
        this.adListener = null;
        this.callback = callback;
    }

    public gn(String adUnitId, wy nativeAdListener, rj adListener) {
        this.adUnitId = adUnitId;
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
        this.callback = null;
    }

    public void load(AdRequest request) {
        loadCount++;
        if (nativeAdListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                nativeAdListener.listener.onNativeAdLoaded(new NativeAdItem());
            }
        }, LOAD_MILLIS);
    }
}
