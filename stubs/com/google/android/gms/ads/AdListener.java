// Stand-in for Mobile Ads' AdListener: the base of the app's ad-event listeners (no event reaches it here).
package com.google.android.gms.ads;

public abstract class AdListener {
}
