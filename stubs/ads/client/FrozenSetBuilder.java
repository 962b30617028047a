// Stand-in for a Mobile Ads SDK builder.
package ads.client;

public class FrozenSetBuilder<T> {
    public final Object[] args;

    public FrozenSetBuilder(Object... args) {
        this.args = args;
    }

    public Object add(Object... args) { return null; }
    public Object addAll(Object... args) { return null; }
    public FrozenSet build(Object... args) { return null; }
}
