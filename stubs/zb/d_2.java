// Stand-in for Kotlin's kotlin.Lazy under the renamed name zb.d_2; a Lazy that hands on to a Kotlin lazy value.
package zb;

import kotlin.Lazy;

public final class d_2<T> implements Lazy<T> {
    public final Lazy<T> lazy;

    public d_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
