// Stand-in for Dagger's DelegateFactory under another renamed name: a provider whose target is set later, to close a cycle.
package ads.client;

public final class DeferredSource<T> implements InstanceSource<T> {
    public InstanceSource<T> delegate;

    public static <T> void setTarget(InstanceSource<T> provider, InstanceSource<T> delegate) {
        ((DeferredSource<T>) provider).delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
