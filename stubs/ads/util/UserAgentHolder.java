// Stand-in for the Mobile Ads user-agent holder: the lock, the user agent, the default agent.
package ads.util;

public class UserAgentHolder {
    public final Object lock = new Object();
    public String userAgent;

    public static String getDefaultUserAgent() {
        return System.getProperty("http.agent");
    }
}
