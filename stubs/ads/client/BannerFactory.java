// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class BannerFactory implements InstanceProvider {
    public final Object[] args;

    public BannerFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
