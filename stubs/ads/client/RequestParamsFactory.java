// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class RequestParamsFactory implements InstanceSource, InstanceProvider {
    public final Object[] args;

    public RequestParamsFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
