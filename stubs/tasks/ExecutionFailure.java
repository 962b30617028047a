// Stand-in for Play Services Tasks RuntimeExecutionException: wraps a task's failure.
package tasks;

public class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
