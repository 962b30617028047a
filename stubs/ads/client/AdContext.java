// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class AdContext {
    public final Object[] args;

    public AdContext(Object... args) {
        this.args = args;
    }
}
