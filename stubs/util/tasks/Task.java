// Stand-in for the firebase-components deferred value handed to TaskSource.TaskListener (a Provider with a task's outcome).
package util.tasks;

public interface Task<T> {
    T get();

    boolean isSuccessful();

    T getResult();

    Exception getException();
}
