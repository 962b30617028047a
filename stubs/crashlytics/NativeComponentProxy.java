// Stand-in for Crashlytics' deferred native component proxy: holds the component once available.
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<NativeComponent> ref = new AtomicReference<>(null);
}
