// Stand-in for Play Core's OnFailureListener under the renamed name listeners.FailureListener: receives a task's failure.
package listeners;

public interface FailureListener {
    void onFailure(Exception exception);
}
