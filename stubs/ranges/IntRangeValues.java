// Stand-in for Kotlin's kotlin.ranges.IntRange under the renamed name ranges.IntRangeValues; built on it.
package ranges;

import kotlin.ranges.IntRange;

public final class IntRangeValues extends IntProgression {
    public IntRangeValues(int start, int endInclusive) {
        super(new IntRange(start, endInclusive));
    }
}
