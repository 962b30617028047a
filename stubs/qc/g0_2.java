// Stand-in for kotlinx.coroutines.Dispatchers under the renamed name qc.g0_2 (b is Dispatchers.IO).
package qc;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class g0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private g0_2() {
    }
}
