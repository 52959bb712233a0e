package maps.model.polyline;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class StampStyle extends safeparcel.AbstractSafeParcelable {

    public StampStyle(IBinder texture) {
        // A null or unsuitable binder makes BitmapDescriptor throw, because it does not accept a
        // null delegate.
        this.texture = new BitmapDescriptor(dynamic.InterfaceStub.asInterface(texture));
    }

    public final BitmapDescriptor texture;
    public final void writeToParcel(Parcel dest, int flags) {
        int i = parceling.ParcelWriter.beginObject(20293, dest);
        // The texture is never null here, since the constructor always creates it.
        parceling.ParcelWriter.writeBinder(dest, 2, texture.delegate.asBinder());
        parceling.ParcelWriter.finishObject(i, dest);
    }

    public static final Parcelable.Creator<StampStyle> CREATOR = new creators.ParcelableCreatorFactory(17);

}
