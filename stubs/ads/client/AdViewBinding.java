// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class AdViewBinding implements InstanceProvider {
    public final Object[] args;

    public AdViewBinding(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
