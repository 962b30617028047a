// Stand-in for ExoPlayer's media loader as Mobile Ads bundles it: its listener.
package ads.client;

public class MediaLoader {
    public LoaderListener listener;
}
