// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package factories;

public class TripleSourceFactory implements ads.client.InstanceProvider {
    public final Object[] args;

    public TripleSourceFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
