// Stand-in for a Play Core object built on a Lazy (plain shell).
package core;

import internal.Lazy;

public class DeferredBackend {
    public final Lazy lazy;

    public DeferredBackend(Lazy lazy) {
        this.lazy = lazy;
    }
}
