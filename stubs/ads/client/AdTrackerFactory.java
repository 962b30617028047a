// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class AdTrackerFactory implements Provider {
    public final Object[] args;

    public AdTrackerFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
