// Stand-in for the Mobile Ads SDK's app-wide Dagger component as the ad components read it: its shared providers.
package ads.client;

public class SdkAppComponent {
    public Provider<java.util.concurrent.Executor> backgroundExecutor;
    public Object backgroundRunner;
    public Object clock;
    public Object deviceInfo;
    public Object featureFlags;
    public Object metricsReporter;
    public Object networkClient;
    public Object pingQueue;
    public Object resourceFlags;
    public Object scheduledExecutor;
    public Provider settings;
    public ads.client.SdkAppComponent.SettingsModule settingsModule;
    public Object storage;
    public Object uptimeSource;
    public Object versionInfo;
    public static class SettingsModule {
        public SdkSettings settings;
    }
}
