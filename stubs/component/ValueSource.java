// Stand-in for javax.inject.Provider as the Mobile Ads SDK ships it (renamed): supplies a value.
package component;

public interface ValueSource<T> {
    T get();
}
