// Stand-in for the Mobile Ads SDK's shared client components: the network state.
package ads.client;

public class ClientComponents {
    public static ClientComponents instance = new ClientComponents();
    public NetworkState networkState;
}
