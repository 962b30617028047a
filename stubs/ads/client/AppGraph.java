// Stand-in for a Mobile Ads SDK Dagger component: the bindings the ad components read.
package ads.client;

public class AppGraph {
    public Object appInfo;
    public Provider backgroundExecutor;
    public Object deviceInfo;
    public Object environment;
    public Object networkInfo;
    public Object platformInfo;
    public Object reportingService;
    public Object requestConfig;
    public Object scheduledExecutor;
    public Object settingsSource;
    public Object taskTracker;
    public Object telemetry;
    public Object timeService;
    public Object versionInfo;
}
