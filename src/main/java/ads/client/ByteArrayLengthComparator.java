/*
 * Orders byte arrays by length alone, shortest first, ignoring their contents.
 */
package ads.client;

import java.util.Comparator;

public final class ByteArrayLengthComparator implements Comparator<byte[]>
{
    @Override
    public final int compare(final byte[] first, final byte[] second) {
        // Subtracting cannot overflow because array lengths are never negative.
        return first.length - second.length;
    }
}
