// Stand-in for Play Services Tasks SuccessContinuation: maps a result to the next task.
package tasks;

public interface SuccessMapper<T, R> {
    TaskBase<R> map(T result) throws Exception;
}
