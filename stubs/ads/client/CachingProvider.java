// Stand-in for Dagger's DoubleCheck (renamed): makes a provider yield one instance; lazy() hands it out as a Lazy.
package ads.client;

public final class CachingProvider<T> implements InstanceProvider<T>, LazyValue<T> {
    public final Provider<T> delegate;
    public T instance;

    public CachingProvider(Provider<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> LazyValue<T> lazy(Provider<T> provider) {
        return new CachingProvider<>(provider);
    }

    @Override
    public T get() {
        if (instance == null) {
            instance = delegate.get();
        }
        return instance;
    }
}
