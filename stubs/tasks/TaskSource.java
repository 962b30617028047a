// Stand-in for Play Services Tasks TaskCompletionSource (Crashlytics' data collection task): complete() settles it.
package tasks;

public class TaskSource<T> extends CompletionSource<T> {
    public boolean complete(T value) {
        return trySetResult(value);
    }
}
