// Stand-in for Mobile Ads' ExoPlayer-backed video player: its event listener, settings and player count.
package ads.client;

public class ExoVideoPlayer implements LoaderListener, PlayerEventSink {
    public static int playerCount;
    public VideoEventListener eventListener;
    public Settings settings = new Settings();

    public static class Settings {
        public boolean softLoadErrors;
    }
}
