// Stand-in for a Mobile Ads SDK value that hands itself to a JSON sink.
package ads.client;

public interface ParcelableSerializable {
    void applyTo(JsonSink jsonSink);
}
