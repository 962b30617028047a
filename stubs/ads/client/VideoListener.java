// Stand-in for a Mobile Ads video listener (plain shell).
package ads.client;

public interface VideoListener {
}
