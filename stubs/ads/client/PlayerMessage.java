// Stand-in for ExoPlayer's PlayerMessage as Mobile Ads bundles it (plain shell).
package ads.client;

public class PlayerMessage {
}
