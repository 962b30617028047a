// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class OneInputFactory implements InstanceSource {
    public final Object[] args;

    public OneInputFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
