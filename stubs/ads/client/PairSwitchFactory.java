// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class PairSwitchFactory implements InstanceProvider {
    public final Object[] args;

    public PairSwitchFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
