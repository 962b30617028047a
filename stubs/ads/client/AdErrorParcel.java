// Stand-in for the Mobile Ads SDK ad error sent across a binder as a Parcelable.
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public class AdErrorParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
