// Stand-in for a Mobile Ads sink of string messages.
package ads.client;

public interface MessageSink {
    void send(String message);
}
