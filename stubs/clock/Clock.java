// Stand-in for Play services' Clock: the current wall time.
package clock;

public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
