// Stand-in for a Mobile Ads task that sets a window background: host is the overlay it works on.
package app.dispatch;

public class BackgroundApplier {
    public Object host;
}
