// Stand-in for Kotlin's kotlin.collections.ArraysKt asList under the renamed name ads.client.ArrayUtils.
package ads.client;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }
}
