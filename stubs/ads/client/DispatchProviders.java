// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class DispatchProviders {
    public static DispatchProviders INSTANCE = new DispatchProviders();
}
