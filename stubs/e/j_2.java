// Stand-in for kotlinx.coroutines CoroutineScope(context) (CoroutineScopeKt) under the renamed name e.j_2.
package e;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class j_2 {
    private j_2() {
    }

    /** CoroutineScope(context) */
    public static CoroutineScope a(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
