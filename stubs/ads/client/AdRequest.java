// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class AdRequest {
    public final Object[] args;

    public AdRequest(Object... args) {
        this.args = args;
    }
}
