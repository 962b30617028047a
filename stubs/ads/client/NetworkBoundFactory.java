// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class NetworkBoundFactory {
    public final Object[] args;

    public NetworkBoundFactory(Object... args) {
        this.args = args;
    }
}
