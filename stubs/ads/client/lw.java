// Stand-in for the Mobile Ads adapter creator passed to the ad-builder task (renamed ads.client.lw).
package ads.client;

public class lw {
}
