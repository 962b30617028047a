// Stand-in for Dagger's DoubleCheck: asks its provider once and keeps the instance.
package caching;

import providers.InstanceProvider;

public final class CachedProvider<T> implements InstanceProvider<T> {
    private static final Object UNSET = new Object();

    private final Object lock = new Object();
    private InstanceProvider<T> provider;
    private volatile Object instance = UNSET;

    public CachedProvider(InstanceProvider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (instance == UNSET) {
            synchronized (lock) {
                if (instance == UNSET) {
                    // Unlike Dagger's DoubleCheck, this stub has no check for a recursive call
                    // that gives back a different instance.
                    instance = provider.get();
                    provider = null;
                }
            }
        }
        return (T) instance;
    }
}
