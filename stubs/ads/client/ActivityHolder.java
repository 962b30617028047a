// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class ActivityHolder {
    public static Object resolve(Object... args) { return null; }
}
