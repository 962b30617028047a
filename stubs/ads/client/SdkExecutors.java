// Stand-in for a Mobile Ads SDK internal type.
package ads.client;

public class SdkExecutors {
    public static TaskExecutor background;
    public static Object direct;
    public static Object sequential;
}
