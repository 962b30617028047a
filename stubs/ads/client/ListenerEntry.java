// Stand-in for a Mobile Ads SDK pair of a listener and the executor it runs on.
package ads.client;

public class ListenerEntry<T> {
}
