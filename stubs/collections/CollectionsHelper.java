// Stand-in for Kotlin's kotlin.collections.CollectionsKt addAll under the renamed name collections.CollectionsHelper.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionsHelper {
    private CollectionsHelper() {
    }

    public static <T> boolean addAll(Collection<? super T> items, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(items, elements);
    }
}
