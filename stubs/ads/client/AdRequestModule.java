// Stand-in for a Mobile Ads SDK Dagger module.
package ads.client;

public class AdRequestModule {
    public Object configuration;
    public Object requestId;
    public Object requestParams;

    public Targeting targeting(Object... args) { return null; }
}
