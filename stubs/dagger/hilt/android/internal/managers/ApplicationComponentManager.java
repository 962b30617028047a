// Stand-in for Hilt's ApplicationComponentManager: builds the application component once, from its supplier.
package dagger.hilt.android.internal.managers;

public final class ApplicationComponentManager {
    private final ComponentSupplier supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public ApplicationComponentManager(ComponentSupplier supplier) {
        this.supplier = supplier;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
