package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes a parcelable argument of a map call: a presence flag, then the value. */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
