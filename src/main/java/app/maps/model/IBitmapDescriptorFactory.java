package app.maps.model;

import android.os.IInterface;

/** The map's factory of marker images. */
public interface IBitmapDescriptorFactory extends IInterface {
}
