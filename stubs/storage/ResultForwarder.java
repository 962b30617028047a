// Stand-in for Play Services Tasks' continuation step: passes a mapped task's result to the source's task.
package storage;

import tasks.CompletionSource;
import tasks.SuccessListener;

public class ResultForwarder implements SuccessListener {
    public final CompletionSource source;
    public final int kind;

    public ResultForwarder(CompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        source.task.trySetResult(result);
    }
}
