// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class TwinSwitchFactory implements InstanceProvider {
    public final Object[] args;

    public TwinSwitchFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
