// Stand-in for the Mobile Ads wrapper of an OnNativeAdLoadedListener (renamed ads.client.wy).
package ads.client;

import com.google.android.gms.ads.nativead.NativeAd;

public class wy {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public wy(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
