// Stand-in for Play Services Tasks TaskCompletionSource: owns a task and settles it.
package tasks;

public class CompletionSource<T> {
    public final BasicTask<T> task = new BasicTask<>();

    public void setResult(T value) {
        task.setResult(value);
    }

    public void setException(Exception e) {
        task.setException(e);
    }

    public boolean trySetResult(T value) {
        return task.trySetResult(value);
    }

    public boolean trySetException(Exception e) {
        return task.trySetException(e);
    }
}
