// Stand-in for javax.inject.Provider as the Mobile Ads SDK ships it (renamed): supplies a value.
package ads.client;

public interface Provider<T> {
    T get();
}
