// Stand-in for a Mobile Ads SDK Dagger module held by the session component (its type is not named in the code).
package ads.client;

public class BaseModule {
    public AdFormat adFormat;
    public Object interceptors;
    public Object measurementListeners;
}
