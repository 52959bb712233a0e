/*
 * Small parcelable holding a string value, its timestamp and an integer code, written under
 * SafeParcelWriter ids 1, 2 and 3. The constructor takes the code first, even though the code is
 * the last field written.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelableCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TimestampedValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimestampedValue> CREATOR = new ParcelableCreatorFactory(23);
    public final String value;
    public final long timestamp;
    public final int code;

    public TimestampedValue(int code, String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // A null value is omitted from the parcel rather than written as null, because writeNull
        // is false.
        SafeParcelWriter.writeString(parcel, 1, this.value, false);
        SafeParcelWriter.writeLong(parcel, 2, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 3, this.code);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
