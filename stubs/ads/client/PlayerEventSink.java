// Stand-in for ExoPlayer's player event listener as Mobile Ads bundles it (plain shell).
package ads.client;

public interface PlayerEventSink {
}
