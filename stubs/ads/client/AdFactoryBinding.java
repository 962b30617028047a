// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class AdFactoryBinding implements InstanceProvider {
    public final Object[] args;

    public AdFactoryBinding(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
