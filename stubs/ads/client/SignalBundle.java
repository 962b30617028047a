// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class SignalBundle {
    public final Object[] args;

    public SignalBundle(Object... args) {
        this.args = args;
    }
}
