// Stand-in for a Mobile Ads mediation adapter with its listener.
package ads.client;

public class AdapterHandle {
    public Object adapter;
    public Object listener;
}
