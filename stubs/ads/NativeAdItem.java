// Stand-in for Mobile Ads' NativeAd under the renamed name ads.NativeAdItem; the ad loader hands back this class,
// which is also a d5.b_2, an ads.nativead.NativeAdItem and a NativeAd. LoadListener is OnNativeAdLoadedListener
// (onAdLoadFailed receives the loaded ad).
package ads;

import d5.b_2;

public class NativeAdItem extends ads.nativead.NativeAdItem {
    public interface LoadListener extends b_2.c_2 {
        void onAdLoadFailed(NativeAdItem nativeAd);

        @Override
        default void b(b_2 nativeAd) {
            onAdLoadFailed((NativeAdItem) nativeAd);
        }
    }
}
