// Stand-in for Play Services' Continuation.
package taskapi;

public interface TaskStep {
    Object then(PendingTask task) throws Exception;
}
