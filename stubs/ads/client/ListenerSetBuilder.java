// Stand-in for a Mobile Ads SDK builder.
package ads.client;

public class ListenerSetBuilder<T> {
    public final Object[] args;

    public ListenerSetBuilder(Object... args) {
        this.args = args;
    }

    public Object add(Object... args) { return null; }
    public Object addAll(Object... args) { return null; }
    public ListenerSet build(Object... args) { return null; }
}
