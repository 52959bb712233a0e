package maps.model.polyline;

import android.os.Parcel;
import android.os.Parcelable;

import parceling.ParcelWriter;

public final class StrokeStyle extends safeparcel.AbstractSafeParcelable {

    /**
     * No argument is checked, and stampStyle may be null.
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
    /**
     * Fields 2 to 6 follow the order of the constructor arguments. The ids must stay stable for
     * readers.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        int i = ParcelWriter.beginObject(20293, dest);
        ParcelWriter.writeFloat(dest, 2, width);
        ParcelWriter.writeInt(dest, 3, startColor);
        ParcelWriter.writeInt(dest, 4, endColor);
        ParcelWriter.writeBoolean(dest, 5, gradient);
        // A null stampStyle is passed straight to the parcel writer.
        ParcelWriter.writeParcelable(dest, 6, stampStyle, flags);
        ParcelWriter.finishObject(i, dest);
    }

    public static final Parcelable.Creator<StrokeStyle> CREATOR = new creators.ParcelableCreatorFactory(9);

}
