// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class ActivityListenerGroup {
    public final Object[] args;

    public ActivityListenerGroup(Object... args) {
        this.args = args;
    }
}
