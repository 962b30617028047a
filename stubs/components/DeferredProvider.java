// Stand-in for firebase-components OptionalProvider: holds a provider once set and tells the waiting listener.
package components;

import providers.DeferredValue;
import providers.Provider;

import util.tasks.Task;
import util.tasks.TaskSource;

public class DeferredProvider<T> implements Provider<T>, DeferredValue<T>, TaskSource<T> {
    public volatile Provider value = EmptyProvider.INSTANCE;
    public DeferredValue.ProviderListener listener = new DeferredValue.ProviderListener() {
        @Override
        public void onProvided(Provider provider) {
        }
    };

    @Override
    public T get() {
        return (T) value.get();
    }

    /**
     * Unlike Hilt's OptionalProvider, which hands the handler the provider itself, this stub hands
     * it a task that always reports success and reads the value when asked.
     */
    public void whenAvailable(final TaskSource.TaskListener handler) {
        final Task<T> task = new Task<T>() {
            @Override
            public T get() {
                return DeferredProvider.this.get();
            }

            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public T getResult() {
                return get();
            }

            @Override
            public Exception getException() {
                return null;
            }
        };
        synchronized (this) {
            if (value == EmptyProvider.INSTANCE) {
                final DeferredValue.ProviderListener previous = listener;
                listener = new DeferredValue.ProviderListener() {
                    @Override
                    public void onProvided(Provider provider) {
                        previous.onProvided(provider);
                        handler.onComplete(task);
                    }
                };
                return;
            }
        }
        handler.onComplete(task);
    }
}
