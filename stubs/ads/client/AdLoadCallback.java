// Stand-in for Mobile Ads' remote ad load callback.
package ads.client;

import android.os.RemoteException;

import ads.model.AdError;

public interface AdLoadCallback {
    void onAdFailedToLoad(AdError error) throws RemoteException;
}
