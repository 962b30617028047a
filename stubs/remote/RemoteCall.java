// Stand-in for Play Services' RemoteCall.
package remote;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(Object client, Object source) throws RemoteException;
}
