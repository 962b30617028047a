/*
 * Client proxy for IRemoteService: each call writes its arguments into a request parcel, sends it
 * under a fixed code and reads the reply.
 */
package aidl;

import android.os.IBinder;
import android.os.Parcel;

import ads.client.RemoteParcelProxy;

public final class ServiceProxy extends RemoteParcelProxy implements IRemoteService {
   public ServiceProxy(IBinder binder) {
      super(binder);
   }

   @Override
   public final String getLabel() {
      // Codes 1, 2 and 6 must match the receiver's codes; each reply is read before recycle() is
      // called on it.
      Parcel output = this.transactForReply(1, this.obtainRequest());
      String ret = output.readString();
      output.recycle();
      return ret;
   }

   @Override
   public final boolean setActive(boolean active) {
      Parcel input = this.obtainRequest();
      // Booleans are sent as int 1 or 0, and any nonzero int in the reply reads as true.
      input.writeInt(active ? 1 : 0);

      Parcel output = this.transactForReply(2, input);
      boolean ret = output.readInt() != 0;
      output.recycle();
      return ret;
   }

   @Override
   public final boolean isReady() {
      Parcel output = this.transactForReply(6, this.obtainRequest());
      boolean ret = output.readInt() != 0;
      output.recycle();
      return ret;
   }
}
