// Stand-in for Play Services' ObjectWrapper: wraps an object.
package wrapper;

public class ObjectHandle<T> {
    public final T value;

    public ObjectHandle(T value) {
        this.value = value;
    }
}
