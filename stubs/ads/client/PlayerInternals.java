// Stand-in for ExoPlayer's ExoPlayerImplInternal as Mobile Ads bundles it: delivers a player message.
package ads.client;

public class PlayerInternals {
    public static void deliverMessage(PlayerMessage message) throws PlayerException {
    }
}
