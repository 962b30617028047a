// Stand-in for Play Core's IAppUpdateService.
package internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface UpdateServiceInterface extends IInterface {
    void requestUpdateInfo(String packageName, Bundle bundle, UpdateCallbackStub callback) throws RemoteException;

    void completeUpdate(String packageName, Bundle bundle, UpdateCallbackStub callback) throws RemoteException;
}
