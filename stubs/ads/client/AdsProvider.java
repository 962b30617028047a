// Stand-in for a Mobile Ads marker interface a merged helper implements (plain shell).
package ads.client;

public interface AdsProvider {
}
