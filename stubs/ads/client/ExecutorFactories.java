// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class ExecutorFactories extends ExecutorFactory {
    public static ExecutorFactories INSTANCE = new ExecutorFactories();
}
