// Stand-in for the Mobile Ads SDK JSON writer helpers: their shared lock.
package ads.client;

public class JsonWriters {
    public static final Object lock = new Object();
}
