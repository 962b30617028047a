// Stand-in for the Mobile Ads SDK signals sent with an ad request.
package ads.client;

public class AdSignals {
}
