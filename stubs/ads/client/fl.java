// Stand-in for the Mobile Ads ad-loader builder (renamed ads.client.fl): I3 adds the native-ad listener, a1 sets
// the ad listener, b builds the internal loader.
package ads.client;

import android.content.Context;
import android.os.RemoteException;

public class fl {
    public final Context context;
    public final String adUnitId;
    public wy nativeAdListener;
    public rj adListener;

    public fl(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** forNativeAd */
    public void I3(wy listener) throws RemoteException {
        nativeAdListener = listener;
    }

    /** setAdListener */
    public void a1(rj listener) throws RemoteException {
        adListener = listener;
    }

    /** build */
    public gn b() throws RemoteException {
        return new gn(adUnitId, nativeAdListener, adListener);
    }
}
