// Stand-in for a Mobile Ads SDK event emitter over a listener set.
package ads.client;

public class AnalyticsEmitter {
}
