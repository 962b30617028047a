/*
 * Turns a raw binder into the update service interface. A binder living in the same process yields
 * its own local object, any other binder is wrapped in an UpdateServiceProxy, and null stays null.
 */
package app.update;

import android.os.IBinder;
import android.os.IInterface;

import internal.BinderConverter;
import internal.UpdateServiceInterface;
import internal.UpdateServiceProxy;

public final class AppUpdateServiceConverter implements BinderConverter {
  public static final AppUpdateServiceConverter INSTANCE = new AppUpdateServiceConverter();

  @Override
  public final Object convert(IBinder iBinder) {
    UpdateServiceInterface service;
    if (iBinder == null) {
      service = null;
    } else {
      IInterface localInterface = iBinder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
      // A binder whose local object is missing or of another type falls through to the proxy, so
      // callers always get the interface type.
      if (!(localInterface instanceof UpdateServiceInterface)) {
        localInterface = new UpdateServiceProxy(iBinder);
      }
      service = (UpdateServiceInterface) localInterface;
    }
    return service;
  }
}
