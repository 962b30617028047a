// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class ListenerExecutor {
}
