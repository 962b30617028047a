// Stand-in for a Mobile Ads SDK Dagger provider.
package ads.client;

public class ExecutorProvider {
}
