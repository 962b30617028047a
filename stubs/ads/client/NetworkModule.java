// Stand-in for a Mobile Ads SDK Dagger module.
package ads.client;

public class NetworkModule {
}
