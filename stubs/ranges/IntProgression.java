// Stand-in for Kotlin's kotlin.ranges.IntProgression under the renamed name ranges.IntProgression; iterates a Kotlin progression.
package ranges;

import java.util.Iterator;

import collections.IntProgressionIterator;

public class IntProgression implements Iterable<Integer> {
    public final kotlin.ranges.IntProgression progression;

    public IntProgression(kotlin.ranges.IntProgression progression) {
        this.progression = progression;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(this.progression.iterator());
    }
}
