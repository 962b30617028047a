// Stand-in for the Mobile Ads SDK network state.
package ads.client;

public class NetworkState {
    public static boolean isReady() {
        return false;
    }
}
