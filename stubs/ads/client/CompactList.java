// Stand-in for Guava's ImmutableList as Mobile Ads bundles it: a fixed list of items.
package ads.client;

public class CompactList {
    public final Object[] items;
    public final int size;

    public CompactList(Object... items) {
        this.items = items;
        this.size = items.length;
    }

    public Object get(int index) {
        return items[index];
    }
}
