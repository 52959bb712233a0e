package app.maps.model;

import android.os.IInterface;

/** A polyline drawn on the map. */
public interface IPolylineDelegate extends IInterface {
}
