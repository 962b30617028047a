// Stand-in for the Mobile Ads SDK flag definitions that the background task reads.
package ads.client;

public class AdFlags {
    public static Setting<Long> infoCacheTtl = new Setting<>(0L);
}
