// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class SharedSourceHolder {
    public static SharedSourceHolder INSTANCE = new SharedSourceHolder();
}
