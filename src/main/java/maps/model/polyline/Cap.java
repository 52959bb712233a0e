package maps.model.polyline;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** End cap of a polyline: type 0 butt, 1 square, 2 round, 3 custom bitmap. */
public class Cap extends AbstractSafeParcelable {
    public final int type;
    public final BitmapDescriptor bitmapDescriptor;
    public final Float bitmapRefWidth;

    protected Cap(int type, BitmapDescriptor bitmapDescriptor, Float bitmapRefWidth) {
        this.type = type;
        this.bitmapDescriptor = bitmapDescriptor;
        this.bitmapRefWidth = bitmapRefWidth;
    }

    /** The cap as written into a polyline; every cap here already is its own parcel form. */
    public final Cap toParcelable() {
        // Returns this object itself, not a copy.
        return this;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header start is kept so that finish can fill in the object's length.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 2, 3 and 4 must match the reader's ids, or decoding breaks.
        SafeParcelWriter.writeInt(dest, 2, type);
        // A null descriptor writes nothing for id 3, since writeNull is false.
        SafeParcelWriter.writeIBinder(dest, 3, bitmapDescriptor == null ? null : bitmapDescriptor.delegate.asBinder(), false);
        SafeParcelWriter.writeFloatObject(dest, 4, bitmapRefWidth, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
