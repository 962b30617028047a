// Stand-in for Kotlin's kotlin.collections.CollectionsKt collectionSizeOrDefault under the renamed name collect.IterableSizes.
package collect;

import kotlin.collections.CollectionsKt;

public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
