// Stand-in for firebase-components' Provider under the renamed name b_2.
package ca;

public interface b_2<T> {
    T get();
}
