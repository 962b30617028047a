// Stand-in for the Mobile Ads ad-request converter (renamed ads.client.yj); a is the instance.
package ads.client;

public class yj {
    public static final yj a = new yj();
}
