// Stand-in for ExoPlayer's loader listener as Mobile Ads bundles it (plain shell).
package ads.client;

public interface LoaderListener {
}
