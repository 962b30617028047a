// Stand-in for Play Services Tasks' continuation that cancels its task when the mapped task is canceled.
package tasks;

public class CancelSource implements CanceledListener {
    public final CompletionSource source;

    public CancelSource(CompletionSource source) {
        this.source = source;
    }

    @Override
    public void onCanceled() {
        source.task.cancel();
    }
}
