// Stand-in for a Mobile Ads SDK pair of a listener and the executor it runs on.
package ads.client;

public class ListenerPair<T> {
    public final Object[] args;

    public ListenerPair(Object... args) {
        this.args = args;
    }
}
