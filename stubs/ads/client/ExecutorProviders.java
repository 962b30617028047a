// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class ExecutorProviders extends ExecutorProvider {
    public static ExecutorProviders INSTANCE = new ExecutorProviders();
}
