// Stand-in for Play Services Tasks' task implementation: the task a completion source settles.
package tasks;

/**
 * A second setResult or setException throws a plain IllegalStateException here, while Play
 * Services throws DuplicateTaskCompletionException, its subclass.
 */
public class BasicTask<T> extends TaskBase<T> {
    public void setResult(T value) {
        if (!finish(value, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!finish(null, e, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(T value) {
        return finish(value, null, false);
    }

    public boolean trySetException(Exception e) {
        return finish(null, e, false);
    }

    public boolean cancel() {
        return finish(null, null, true);
    }
}
