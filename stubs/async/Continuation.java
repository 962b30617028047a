// Stand-in for the Play Services Tasks Continuation under the renamed name async.Continuation (onTaskComplete is then(Task)).
package async;

import util.tasks.Task;

public interface Continuation<T, R> {
    R onTaskComplete(Task<T> task);
}
