// Stand-in for Dagger's DoubleCheck under another renamed name: makes a provider yield one instance.
package ads.client;

public final class CachingSource<T> implements InstanceSource<T> {
    public final InstanceSource<T> delegate;
    public T instance;

    public CachingSource(InstanceSource<T> delegate) {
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
