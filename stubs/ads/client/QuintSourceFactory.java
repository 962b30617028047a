// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class QuintSourceFactory implements InstanceProvider {
    public final Object[] args;

    public QuintSourceFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
