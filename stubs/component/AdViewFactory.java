// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package component;

public class AdViewFactory {
    public final Object[] args;

    public AdViewFactory(Object... args) {
        this.args = args;
    }
}
