// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class UnarySwitchFactory implements InstanceProvider {
    public final Object[] args;

    public UnarySwitchFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
