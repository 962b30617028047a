// Stand-in for firebase-components Deferred: a value that may arrive later.
package providers;

public interface DeferredValue<T> {
    interface ProviderListener<T> {
        void onProvided(Provider<T> provider);
    }
}
