// Stand-in for a Mobile Ads SDK Dagger module.
package ads.client;

public class ParentModule {
    public InstanceProvider<ClientInfo> clientInfo;
    public Object environment;
    public Object executor;
    public Object gestureSource;
    public Object localStore;
    public Object metrics;
    public Provider networkMonitor;
    public Object registry;
    public Object scheduler;
    public Object sessionStore;
    public Object settingsSource;
    public Object sharedStore;
    public Object taskQueue;
    public Object timeSource;
    public Object trackingService;
    public Object versionInfo;
}
