/*
 * Parcelable reward made of a type string and an integer amount, built from the first object of a
 * JSON array or created through RewardAmountCreator. Equality and hash codes use both fields
 * together.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

import common.Equality;
import parcelio.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class RewardAmount extends SafeParcelableBase
{
    public static final Parcelable.Creator<RewardAmount> CREATOR;
    public final int rbAmount;
    public final String rbType;
    
    static {
        CREATOR = new RewardAmountCreator();
    }
    
    public RewardAmount(final String rbType, final int rbAmount) {
        this.rbType = rbType;
        this.rbAmount = rbAmount;
    }
    
    /**
     * Returns null for a null or empty array and reads only element 0. optString and optInt give
     * their defaults for missing keys, while a non-object element throws JSONException.
     */
    public static RewardAmount fromJson(final JSONArray jsonArray) throws JSONException {
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        return new RewardAmount(jsonArray.getJSONObject(0).optString("rb_type"), jsonArray.getJSONObject(0).optInt("rb_amount"));
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != null && o instanceof RewardAmount) {
            final RewardAmount rewardAmount = (RewardAmount)o;
            // Equality.equal is used on both fields, so two rewards with null types still compare
            // equal when their amounts match.
            if (Equality.equal(this.rbType, rewardAmount.rbType) && Equality.equal(this.rbAmount, rewardAmount.rbAmount)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] { this.rbType, this.rbAmount });
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The value returned by beginHeader is passed back to finishHeader once all field writes
        // are done.
        final int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.rbType, false);
        // Field header for id 3 with a 4-byte payload.
        parcel.writeInt(262147);
        parcel.writeInt(this.rbAmount);
        ParcelWriter.finishHeader(parcel, header);
    }
}
