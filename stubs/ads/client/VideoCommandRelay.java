// Stand-in for a Mobile Ads relay of video commands: its dispatcher.
package ads.client;

public class VideoCommandRelay {
    public EventDispatcher dispatcher;
}
