// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class SessionViewBinding {
    public final Object[] args;

    public SessionViewBinding(Object... args) {
        this.args = args;
    }
}
