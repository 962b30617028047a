// Stand-in for Guava's ImmutableSet: an unchangeable set in insertion order.
package com.google.common.collect;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class e_2<E> extends AbstractSet<E> {
    private final Set<E> elements;

    private e_2(Set<E> elements) {
        this.elements = Collections.unmodifiableSet(elements);
    }

    @SuppressWarnings("unchecked")
    public static <E> e_2<E> w(int n, Object... values) {
        Set<E> set = new LinkedHashSet<>();
        for (int i = 0; i < n; i++) {
            // Nulls are kept here, while Guava's ImmutableSet rejects them with a
            // NullPointerException.
            set.add((E) values[i]);
        }
        return new e_2<>(set);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
