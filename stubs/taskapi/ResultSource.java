// Stand-in for Play Services' TaskCompletionSource: its task.
package taskapi;

public class ResultSource {
    public final PendingTask task = new PendingTask();
}
