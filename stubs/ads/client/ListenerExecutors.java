// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class ListenerExecutors extends ListenerExecutor {
    public static ListenerExecutors INSTANCE = new ListenerExecutors();
}
