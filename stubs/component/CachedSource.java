// Stand-in for Dagger's DoubleCheck (renamed): makes a provider yield one instance.
package component;

public final class CachedSource<T> implements ValueSource<T> {
    public final ValueSource<T> delegate;
    public T instance;

    public CachedSource(ValueSource<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (instance == null) {
            instance = delegate.get();
        }
        return instance;
    }
}
