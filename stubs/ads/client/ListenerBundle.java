// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class ListenerBundle {
    public final Object[] args;

    public ListenerBundle(Object... args) {
        this.args = args;
    }
}
