// Stand-in for Play Services Tasks OnFailureListener: receives a task's failure.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
