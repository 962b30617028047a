// Stand-in for a Mobile Ads SDK event emitter over a listener set.
package ads.client;

public class MonitorHub {
    public final Object[] args;

    public MonitorHub(Object... args) {
        this.args = args;
    }
}
