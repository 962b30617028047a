// Stand-in for Kotlin's kotlin.ranges.IntProgressionIterator under the renamed name collections.IntProgressionIterator; steps a Kotlin int iterator.
package collections;

import kotlin.collections.IntIterator;

import ranges.IntRangeIterator;

public final class IntProgressionIterator extends IntRangeIterator {
    public final IntIterator iterator;

    public IntProgressionIterator(IntIterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public int nextInt() {
        return this.iterator.nextInt();
    }
}
