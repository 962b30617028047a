// Stand-in for Play Services' binder proxy base: request parcels sent over its binder, under an interface descriptor when given.
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteParcelProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteParcelProxy(IBinder remote) {
        this(remote, null, 0);
    }

    public RemoteParcelProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        if (descriptor != null) {
            parcel.writeInterfaceToken(descriptor);
        }
        return parcel;
    }

    /**
     * Unlike the Play services proxy, this stub never calls readException on the reply and wraps
     * RemoteException in RuntimeException instead of throwing it.
     */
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

    public void sendRequest(int code, Parcel data) {
        transactForReply(code, data).recycle();
    }
}
