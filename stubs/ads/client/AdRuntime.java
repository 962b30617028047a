// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class AdRuntime {
    public final Object[] args;

    public AdRuntime(Object... args) {
        this.args = args;
    }
}
