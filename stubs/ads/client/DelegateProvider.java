// Stand-in for Dagger's DelegateFactory (renamed): a provider whose target is set later, to close a cycle.
package ads.client;

public final class DelegateProvider<T> implements Provider<T> {
    public Provider<T> delegate;

    public static <T> void setDelegate(Provider<T> provider, Provider<T> delegate) {
        ((DelegateProvider<T>) provider).delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
