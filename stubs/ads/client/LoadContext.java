// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class LoadContext {
    public final Object[] args;

    public LoadContext(Object... args) {
        this.args = args;
    }
}
