// Stand-in for Dagger's DoubleCheck under another renamed name: makes a provider yield one instance.
package ads.client;

public final class CachedProvider<T> implements InstanceProvider<T> {
    public final InstanceProvider<T> delegate;
    public T instance;

    public CachedProvider(InstanceProvider<T> delegate) {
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
