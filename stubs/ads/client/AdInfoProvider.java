// Stand-in for a Mobile Ads provider of ad info.
package ads.client;

public interface AdInfoProvider {
    Object buildInfo();
}
