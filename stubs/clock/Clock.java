// Stand-in for Play Services' Clock (DefaultClock): the system time.
package clock;

public class Clock {
    public static final Clock INSTANCE = new Clock();

    public static Clock getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
