// Stand-in for a Mobile Ads SDK update applied to a value once its future completes.
package ads.client;

public interface PendingUpdate {
    void applyTo(Object value);
}
