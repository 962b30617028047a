// Stand-in for a Mobile Ads SDK listener type.
package ads.client;

public class HelperListener {
}
