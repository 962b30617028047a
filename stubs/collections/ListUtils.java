// Stand-in for Kotlin's kotlin.collections.CollectionsKt toList under the renamed name collections.ListUtils.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
