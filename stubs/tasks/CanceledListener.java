// Stand-in for Play Services Tasks OnCanceledListener: told when a task is canceled.
package tasks;

public interface CanceledListener {
    void onCanceled();
}
