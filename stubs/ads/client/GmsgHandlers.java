// Stand-in for Mobile Ads' shared gmsg handlers (plain shell).
package ads.client;

public final class GmsgHandlers {
    public static final Object RESULT = new Object();
}
