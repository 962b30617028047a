// Stand-in for Kotlin's kotlin.collections.CollectionsKt collectionSizeOrDefault under the renamed name collections.CollectionSizes.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
