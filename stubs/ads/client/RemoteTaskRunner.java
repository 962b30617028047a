// Stand-in for a Mobile Ads runner that posts tasks to a remote side: its delegate.
package ads.client;

import android.os.RemoteException;

import ads.dynamic.ObjectWrapper;

public class RemoteTaskRunner {
    public Delegate delegate;

    public interface Delegate {
        boolean tryPost(ObjectWrapper<?> task) throws RemoteException;
    }
}
