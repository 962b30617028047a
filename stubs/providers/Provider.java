// Stand-in for firebase-components Provider: supplies a value.
package providers;

public interface Provider<T> {
    T get();
}
