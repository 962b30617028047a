// Stand-in for Play Services Tasks' continuation step: passes a mapped task's cancellation on.
package storage;

import tasks.CancelSource;
import tasks.CanceledListener;

public class CancelForwarder implements CanceledListener {
    public final CancelSource continuation;
    public final int kind;

    public CancelForwarder(CancelSource continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onCanceled() {
        continuation.onCanceled();
    }
}
