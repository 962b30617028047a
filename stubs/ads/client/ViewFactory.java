// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class ViewFactory {
    public final Object[] args;

    public ViewFactory(Object... args) {
        this.args = args;
    }
}
