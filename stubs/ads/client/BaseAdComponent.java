// Stand-in for a Mobile Ads SDK Dagger component: the bindings the ad components read.
package ads.client;

public class BaseAdComponent {
    public final Object[] args;

    public BaseAdComponent(Object... args) {
        this.args = args;
    }

    public AdController createAdController() { return null; }
    public DebugInfo createDebugInfo() { return null; }
    public ListenerBundle createListenerBundle() { return null; }
    public Snapshot createSnapshot() { return null; }
    public AnalyticsEmitter getAnalytics() { return null; }
    public EventBus getEventBus() { return null; }
    public NetworkStateEmitter getNetworkState() { return null; }
    public Scheduler getScheduler() { return null; }
}
