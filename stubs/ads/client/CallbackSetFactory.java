// Stand-in for a Mobile Ads SDK Dagger factory (keeps its inputs).
package ads.client;

public class CallbackSetFactory implements InstanceProvider {
    public final Object[] args;

    public CallbackSetFactory(Object... args) {
        this.args = args;
    }

    public Object get() { return null; }
}
