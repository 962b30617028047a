// Stand-in for a Mobile Ads event emitter listener.
package ads.client;

public interface Notifier {
    void deliver(Object value);
}
