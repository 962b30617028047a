// Stand-in for a Mobile Ads target of player events and messages.
package ads.client;

public interface EventTarget {
    void handleEvent(EventPayload event);

    void handleMessage(String message);
}
