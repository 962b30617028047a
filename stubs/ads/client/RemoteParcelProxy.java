// Stand-in for Play services' BaseProxy: sends binder transactions under an interface descriptor.
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteParcelProxy {
    public final IBinder remote;
    public final String descriptor;

    public RemoteParcelProxy(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void sendRequest(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
