// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class RequestDescriptor {
    public final Object[] args;

    public RequestDescriptor(Object... args) {
        this.args = args;
    }
}
