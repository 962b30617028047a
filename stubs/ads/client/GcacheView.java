// Stand-in for the Mobile Ads web view that takes gcache events (plain shell).
package ads.client;

public interface GcacheView extends EventDispatcher {
}
