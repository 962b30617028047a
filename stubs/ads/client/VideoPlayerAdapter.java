// Stand-in for Mobile Ads' ExoPlayer adapter: its video listener.
package ads.client;

public class VideoPlayerAdapter {
    public VideoListener listener;
}
