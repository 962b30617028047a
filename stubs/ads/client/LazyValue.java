// Stand-in for Dagger's Lazy (renamed): a value computed on the first get().
package ads.client;

public interface LazyValue<T> {
    T get();
}
