// Stand-in for Guava's ImmutableMap (RegularImmutableMap.create): an unchangeable map from alternating keys and values.
package com.google.common.collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class h_2<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> entries;

    private h_2(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> h_2<K, V> e(int n, Object[] keysAndValues) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            // Repeated keys keep the last value and nulls pass here, while Guava's ImmutableMap
            // throws on both.
            map.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        return new h_2<>(map);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }
}
