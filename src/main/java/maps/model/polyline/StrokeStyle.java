/*
 * An immutable stroke description of width, start and end color, a gradient flag and an optional
 * stamp. It is written under SafeParcel ids 2 to 6.
 */
package maps.model.polyline;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;


public final class StrokeStyle extends AbstractSafeParcelable {

    /**
     * No argument is checked here. PolylineOptions builds these with its own width and passes its
     * visible flag as gradient.
     */
    public StrokeStyle(float width, int startColor, int endColor, boolean gradient, StampStyle stampStyle)
    {
        this.width = width;
        this.startColor = startColor;
        this.endColor = endColor;
        this.gradient = gradient;
        this.stampStyle = stampStyle;
    }

    public final float width;
    public final int startColor;
    public final int endColor;
    public final boolean gradient;
    public final StampStyle stampStyle;
    public final void writeToParcel(Parcel dest, int flags) {
        int i = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeFloat(dest, 2, width);
        SafeParcelWriter.writeInt(dest, 3, startColor);
        SafeParcelWriter.writeInt(dest, 4, endColor);
        SafeParcelWriter.writeBoolean(dest, 5, gradient);
        // The stamp is written as a nested SafeParcelable under id 6.
        SafeParcelWriter.writeParcelable(dest, 6, stampStyle, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, i);
    }

    public static final Parcelable.Creator<StrokeStyle> CREATOR = new creators.ParcelableCreatorFactory(9);

}
