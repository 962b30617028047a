// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class PrimarySourceHolder {
    public static PrimarySourceHolder INSTANCE = new PrimarySourceHolder();
}
