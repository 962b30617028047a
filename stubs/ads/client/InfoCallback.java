// Stand-in for a Mobile Ads remote callback taking ad info.
package ads.client;

import android.os.RemoteException;

public interface InfoCallback {
    void onInfo(Object info) throws RemoteException;
}
