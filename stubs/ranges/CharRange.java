// Stand-in for Kotlin's kotlin.ranges.CharRange under the renamed name ranges.CharRange; iterates a Kotlin char range.
package ranges;

import java.util.Iterator;

public final class CharRange implements Iterable<Character> {
    public final kotlin.ranges.CharRange range;

    public CharRange(char start, char endInclusive) {
        this.range = new kotlin.ranges.CharRange(start, endInclusive);
    }

    @Override
    public Iterator<Character> iterator() {
        return this.range.iterator();
    }
}
