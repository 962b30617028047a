// Stand-in for dagger.Lazy as Play Core's Dagger code uses it.
package internal;

public interface Lazy {
    Object get();
}
