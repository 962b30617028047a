// Stand-in for Play Services Tasks OnSuccessListener: receives a task's result.
package tasks;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
