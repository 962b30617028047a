// Stand-in for the Mobile Ads SDK service registry: the shared flag values.
package ads.client;

public class ServiceRegistry {
    public static ServiceRegistry instance;
    public SettingStore settings;
}
