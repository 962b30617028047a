// Stand-in for Kotlin's kotlin.collections.CollectionsKt toMutableList under the renamed name ac.h_2.
package ac;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    /** toMutableList */
    public static List p(Iterable items) {
        return CollectionsKt.toMutableList(items);
    }
}
