// Stand-in for firebase-components' Lazy: asks its provider once.
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

public class Lazy<T> implements Provider<T> {
    public final Provider<T> provider;
    public T value;

    public Lazy(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public synchronized T get() {
        // A null result is not cached here, unlike firebase-components.
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
