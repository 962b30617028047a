// Stand-in for a Mobile Ads SDK internal type.
package video;

public class VideoPlayback {
    public static class Callbacks {
    }
}
