// Stand-in for a Mobile Ads signal (plain shell).
package ads.client;

public class Signal {
}
