// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class RequestContext {
    public final Object[] args;

    public RequestContext(Object... args) {
        this.args = args;
    }
}
