package maps.model.polyline;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** One item of a stroke pattern: type 0 dash, 1 dot, 2 gap, with a length where it has one. */
public class PatternItem extends AbstractSafeParcelable {
    public final int type;
    public final Float length;

    public PatternItem(int type, Float length) {
        this.type = type;
        this.length = length;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Field ids 2 and 3 must match the ids the reader expects.
        SafeParcelWriter.writeInt(dest, 2, type);
        // A null length is skipped, so field 3 is absent, as for an item with no length.
        SafeParcelWriter.writeFloatObject(dest, 3, length, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
