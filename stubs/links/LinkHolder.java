// Stand-in for a Mobile Ads SDK Dagger provider.
package links;

public class LinkHolder {
}
