// Stand-in for a Mobile Ads constructor marker (plain shell).
package ads.client;

public class Marker {
}
