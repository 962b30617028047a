// Stand-in for Play services' SafeParcelWriter: field headers and values.
package parcelio;

import android.os.Parcel;

public class ParcelWriter {
    public static int beginHeader(Parcel parcel, int id) {
        parcel.writeInt(id);
        return parcel.dataPosition();
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        parcel.writeString(value);
    }

    public static void finishHeader(Parcel parcel, int start) {
    }
}
