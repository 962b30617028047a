// Stand-in for Mobile Ads' service registry singleton: its settings, which answer a flag's default.
package ads.client;

public class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public static ServiceRegistry instance = INSTANCE;
    public final Settings settings = new Settings();

    public static class Settings {
        public <T> T get(SettingKey<T> key) {
            return key.defaultValue;
        }
    }
}
