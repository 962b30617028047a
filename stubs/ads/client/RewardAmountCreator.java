// Stand-in for the SafeParcelable creator of RewardAmount.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public class RewardAmountCreator implements Parcelable.Creator<RewardAmount> {
    @Override
    public RewardAmount createFromParcel(Parcel parcel) {
        // Reads nothing and gives null; real creators build the object from the parcel.
        return null;
    }

    @Override
    public RewardAmount[] newArray(int size) {
        return new RewardAmount[size];
    }
}
