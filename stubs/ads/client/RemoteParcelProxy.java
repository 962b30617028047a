// Stand-in for Play Services' binder proxy base (zza-style): request parcels sent over its binder.
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteParcelProxy implements IInterface {
    public final IBinder remote;

    public RemoteParcelProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainRequest() {
        return Parcel.obtain();
    }

    public Parcel transactForReply(int code, Parcel request) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            request.recycle();
        }
        return reply;
    }
}
