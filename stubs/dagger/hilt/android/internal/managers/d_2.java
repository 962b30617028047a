// Stand-in for Hilt's ApplicationComponentManager: builds the application component once, from its supplier.
package dagger.hilt.android.internal.managers;

public final class d_2 {
    private final e_2 supplier;
    private final Object lock = new Object();
    private volatile Object component;

    public d_2(e_2 supplier) {
        this.supplier = supplier;
    }

    public Object f() {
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
