// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under the renamed name ic.a_2 (b() is invoke()).
package ic;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
