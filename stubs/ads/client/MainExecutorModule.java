// Stand-in for a Mobile Ads SDK Dagger module.
package ads.client;

public class MainExecutorModule extends MainExecutorProvider {
    public static MainExecutorModule INSTANCE = new MainExecutorModule();
}
