// Stand-in for the Mobile Ads SDK rewarded-ad callback interface.
package ads.client;

public interface RewardedAdCallback {
    void onReward(RewardItemParcel rewardItemParcel);

    void onErrorDetail(AdErrorParcel adErrorParcel);

    void onError(int code);

    void onOpened();

    void onClosed();

    void onVideoStart();

    void onVideoEnd();
}
