// Stand-in for Mobile Ads' remote native image.
package ads.client;

import android.os.RemoteException;

import ads.dynamic.IObjectWrapper;

public interface NativeImage {
    IObjectWrapper getDrawableWrapper() throws RemoteException;
}
