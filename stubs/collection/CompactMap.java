// Stand-in for AndroidX's ArrayMap as Play Services bundles it: a map with a first capacity.
package collection;

import java.util.HashMap;

public class CompactMap<K, V> extends HashMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
