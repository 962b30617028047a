/*
 * Generic task source whose nested listener is told when a Task completes.
 */
package util.tasks;

public interface TaskSource<T> {

    public interface TaskListener<T> {

        void onComplete(Task<T> task);
    }
}
