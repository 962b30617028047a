// Stand-in for Play Services Tasks' continuation step: passes a mapped task's failure to the source's task.
package storage;

import tasks.CompletionSource;
import tasks.FailureListener;

public class FailureForwarder implements FailureListener {
    public final CompletionSource source;
    public final int kind;

    public FailureForwarder(CompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        source.task.trySetException(e);
    }
}
