// Stand-in for a Mobile Ads SDK pair of a listener and the executor it runs on.
package ads.client;

public class ListenerBinding<T> {
    public final Object[] args;

    public ListenerBinding(Object... args) {
        this.args = args;
    }
}
