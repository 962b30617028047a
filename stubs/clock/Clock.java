// Stand-in for a Mobile Ads SDK internal type.
package clock;

public class Clock {
    public long currentTimeMillis() { return 0; }
}
