// Stand-in for Play Services Tasks TaskCompletionSource as Play Core's update calls settle it.
package tasks;

public class TaskCompletion<T> extends CompletionSource<T> {
}
