// Stand-in for javax.inject.Provider as Play Core's Dagger code uses it.
package internal;

public interface Provider {
    Object get();
}
