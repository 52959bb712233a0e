/*
 * Pairs a StrokeStyle with a positive length of polyline to apply it to. Its fields are written as
 * a SafeParcelable, with the length header written by hand.
 */
package maps.model.polyline;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;


public final class StyleSpan extends AbstractSafeParcelable {

    public StyleSpan(StrokeStyle strokeStyle, double length) {
        // Length must be strictly positive: 0.0 and negatives throw, while 0.5 is accepted.
        if (length <= 0.0) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        }
        this.strokeStyle = strokeStyle;
        this.length = length;
    }

    public final StrokeStyle strokeStyle;
    public final double length;
    public final void writeToParcel(Parcel dest, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 2, strokeStyle, flags, false);
        // header of field 3, followed by an 8-byte double
        dest.writeInt(524291);
        dest.writeDouble(length);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }

    public static final Parcelable.Creator<StyleSpan> CREATOR = new creators.ParcelableCreatorFactory(10);

}
