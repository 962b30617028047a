// Stand-in for Kotlin's kotlin.collections.IntIterator under the renamed name ranges.IntRangeIterator; extends it.
package ranges;

import kotlin.collections.IntIterator;

public abstract class IntRangeIterator extends IntIterator {
}
