// Stand-in for Glide's Resource (plain shell).
package engine;

public interface CachedResource<T> {
}
