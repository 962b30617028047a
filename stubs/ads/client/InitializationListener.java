// Stand-in for Mobile Ads' mediation initialization listener (plain shell).
package ads.client;

public interface InitializationListener {
}
