// Stand-in for Play Core's IAppUpdateService binder proxy (plain shell).
package internal;

import android.os.Bundle;
import android.os.IBinder;

public class UpdateServiceProxy implements UpdateServiceInterface {
    public final IBinder remote;

    public UpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Empty, like completeUpdate; a real proxy transacts over remote.
     */
    @Override
    public void requestUpdateInfo(String packageName, Bundle bundle, UpdateCallbackStub callback) {
    }

    @Override
    public void completeUpdate(String packageName, Bundle bundle, UpdateCallbackStub callback) {
    }
}
