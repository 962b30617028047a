// Stand-in for Hilt's ComponentSupplier: creates the application component.
package dagger.hilt.android.internal.managers;

public interface e_2 {
    Object get();
}
