// Stand-in for a Mobile Ads SDK Dagger component: the bindings the ad components read.
package ads.client;

/**
 * Every accessor here returns null, whereas a Dagger component returns the object bound to that
 * type.
 */
public class BaseComponent {
    public AdRequest buildAdRequest() { return null; }
    public SignalBundle buildSignals() { return null; }
    public AdRuntime createRuntime() { return null; }
    public AdCache getAdCache() { return null; }
    public AdConfig getAdConfig() { return null; }
    public AdEvents getAdEvents() { return null; }
    public AdNetworks getAdNetworks() { return null; }
    public AdPolicy getAdPolicy() { return null; }
    public AdResponse getAdResponse() { return null; }
    public AdSession getAdSession() { return null; }
    public AdSettings getAdSettings() { return null; }
    public AdTracker getAdTracker() { return null; }
    public EventPublisher getEventPublisher() { return null; }
    public AdLogger getLogger() { return null; }
    public Settings getSettings() { return null; }
}
