package location;

import android.os.Parcel;
import android.os.Parcelable;

/** Binder parcel helpers: a parcelable is preceded by 1, or is a lone 0 when null. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            // A lone 0 marks null, so readParcelable returns null without calling the creator.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 writes it as a plain value, not as a return value.
            value.writeToParcel(parcel, 0);
        }
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
