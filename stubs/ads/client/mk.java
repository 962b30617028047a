// Stand-in for the Mobile Ads client-side creator that the ad-builder task is given (renamed ads.client.mk).
package ads.client;

public class mk {
}
