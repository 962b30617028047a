// Stand-in for Mobile Ads' OnInitializationCompleteListener under the renamed name ads.init.InitListener.
package ads.init;

public interface InitListener {
    void onInitialized(InitStatus status);
}
