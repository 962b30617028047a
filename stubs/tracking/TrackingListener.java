// Stand-in for a Mobile Ads SDK listener type.
package tracking;

public class TrackingListener {
}
