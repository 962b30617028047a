// Stand-in for a Mobile Ads SDK receiver of JSON message parts.
package ads.client;

public interface JsonSink {
    void onError(String description);
}
