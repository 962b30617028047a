// Stand-in for Kotlin's lazy {} (kotlin.LazyKt.lazy) under the renamed name ads.client.co1; hands on to it.
package ads.client;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import zb.d_2;

public final class co1 {
    private co1() {
    }

    /** lazy */
    public static <T> d_2<T> h(Function0<? extends T> initializer) {
        return new d_2<>(LazyKt.lazy(initializer));
    }
}
