// Stand-in for Mobile Ads' remote native ad view delegate.
package ads.client;

import android.os.RemoteException;

import wrapper.ObjectHandle;

public interface NativeAdDelegate {
    void setMediaViewImageScaleType(ObjectHandle<?> scaleType) throws RemoteException;
}
