// Stand-in for a Play Services safe-parcelable (TelemetryData) written to a parcel.
package gmsclient;

import android.os.Parcel;

public interface ParcelData {
    void writeToParcel(Parcel parcel, int flags);
}
