// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class ManagerDefaultsHolder extends ManagerDefaults {
    public static ManagerDefaultsHolder INSTANCE = new ManagerDefaultsHolder();
}
