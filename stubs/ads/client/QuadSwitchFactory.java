// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class QuadSwitchFactory implements InstanceProvider {
    public final Object[] args;

    public QuadSwitchFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
