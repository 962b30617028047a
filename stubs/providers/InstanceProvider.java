// Stand-in for javax.inject.Provider: hands out an instance.
package providers;

public interface InstanceProvider<T> {
    T get();
}
