// Stand-in for the Play Services Tasks OnSuccessListener under the renamed name async.SuccessListener.
package async;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
