// Stand-in for the Play Services Tasks OnFailureListener under the renamed name async.FailureListener.
package async;

public interface FailureListener {
    void onFailure(Exception exception);
}
