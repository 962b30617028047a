// Stand-in for a Mobile Ads SDK event emitter over a listener set.
package ads.client;

public class ConfigListenerHub {
    public final Object[] args;

    public ConfigListenerHub(Object... args) {
        this.args = args;
    }
}
