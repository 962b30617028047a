/*
 * Implements the rewarded ad callback by writing each event into a Parcel and sending it through
 * the base proxy's binder as a numbered transaction: 1 opened, 2 closed, 3 reward, 4 error code, 5
 * error detail, 6 video start, 7 video end.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

// Forwards rewarded ad callbacks across a binder as numbered transactions.
public final class RewardedAdCallbackProxy
extends RemoteParcelProxy
implements RewardedAdCallback {
    public RewardedAdCallbackProxy(IBinder binder) {
        // The descriptor string has to match the receiving interface's token for these
        // transactions to be dispatched.
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback", 0);
    }

    @Override
    public final void onReward(RewardItemParcel rewardItemParcel) {
        Parcel parcel = obtainRequest();
        // The reward goes through writeBinder, while the error detail goes through
        // writeParcelable, so the receiver must read each in the matching form.
        ParcelWriter.writeBinder(parcel, rewardItemParcel);
        this.sendRequest(3, parcel);
    }

    @Override
    public final void onErrorDetail(AdErrorParcel adErrorParcel) {
        Parcel parcel = obtainRequest();
        ParcelWriter.writeParcelable(parcel, adErrorParcel);
        this.sendRequest(5, parcel);
    }

    @Override
    public final void onError(int errorCode) {
        Parcel parcel = obtainRequest();
        parcel.writeInt(errorCode);
        this.sendRequest(4, parcel);
    }

    @Override
    public final void onOpened() {
        // Events without arguments send a request holding only what obtainRequest prepared.
        this.sendRequest(1, this.obtainRequest());
    }

    @Override
    public final void onClosed() {
        this.sendRequest(2, this.obtainRequest());
    }

    @Override
    public final void onVideoStart() {
        this.sendRequest(6, this.obtainRequest());
    }

    @Override
    public final void onVideoEnd() {
        this.sendRequest(7, this.obtainRequest());
    }
}
