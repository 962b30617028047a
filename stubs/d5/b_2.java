// Stand-in for Mobile Ads' NativeAd under the renamed name d5.b_2 (a() is destroy, c_2.b() is onNativeAdLoaded).
package d5;

import com.google.android.gms.ads.nativead.NativeAd;

public class b_2 extends NativeAd {
    /** destroy */
    public void a() {
        destroy();
    }

    /** OnNativeAdLoadedListener */
    public interface c_2 extends NativeAd.OnNativeAdLoadedListener {
        void b(b_2 nativeAd);

        @Override
        default void onNativeAdLoaded(NativeAd nativeAd) {
            b((b_2) nativeAd);
        }
    }
}
