// Stand-in for ExoPlayer's ExoPlaybackException as Mobile Ads bundles it (plain shell).
package ads.client;

public class PlayerException extends Exception {
}
