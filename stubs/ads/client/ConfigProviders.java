// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class ConfigProviders {
    public static ConfigProviders INSTANCE = new ConfigProviders();
}
