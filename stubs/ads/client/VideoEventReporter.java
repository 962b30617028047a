// Stand-in for Mobile Ads' video event reporter.
package ads.client;

public interface VideoEventReporter {
    void onError(String what, String message);
}
