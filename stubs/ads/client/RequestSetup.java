// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class RequestSetup {
    public final Object[] args;

    public RequestSetup(Object... args) {
        this.args = args;
    }
}
