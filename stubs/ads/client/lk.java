// Stand-in for the Mobile Ads task that creates an ad-loader builder for an ad unit (renamed ads.client.lk).
package ads.client;

import android.content.Context;

public class lk {
    public final mk creator;
    public final Context context;
    public final String adUnitId;
    public final lw adapterCreator;

    public lk(mk creator, Context context, String adUnitId, lw adapterCreator) {
        this.creator = creator;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** Returns the ad-loader builder (an fl). */
    public Object d(Context context, boolean remote) {
        return new fl(context, adUnitId);
    }
}
