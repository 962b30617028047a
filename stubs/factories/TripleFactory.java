// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package factories;

public class TripleFactory implements ads.client.Provider {
    public final Object[] args;

    public TripleFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
