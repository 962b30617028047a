/*
 * Binder-backed base for implementing IRemoteService on the receiving side, with version 0.
 */
package aidl;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceStub extends Binder implements IRemoteService, IInterface {
   public static final int VERSION = 0;
}
