// Stand-in for Play Services' ObjectWrapper: wraps an object, unwraps it again.
package ads.dynamic;

public class ObjectWrapper<T> implements IObjectWrapper {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return ((ObjectWrapper<?>) wrapper).value;
    }
}
