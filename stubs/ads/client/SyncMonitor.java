// Stand-in for a Mobile Ads object used as a monitor (plain shell).
package ads.client;

public class SyncMonitor {
}
