/*
 * Declares the three calls a remote service answers: label, activation toggle and readiness.
 */
package aidl;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
   String getLabel();

   boolean setActive(boolean isActive);

   boolean isReady();
}
