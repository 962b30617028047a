// Stand-in for the Mobile Ads callback of the fallback ad loader (renamed ads.client.hn).
package ads.client;

public class hn {
}
