// Stand-in for Mobile Ads' NativeAd under the renamed name ads.nativead.NativeAdItem (the same ad as d5.b_2).
package ads.nativead;

import d5.b_2;

public class NativeAdItem extends b_2 {
}
