package com.google.android.gms.maps.internal;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import location.ParcelUtils;

import maps.model.polyline.MarkerOptions;
import maps.model.polyline.PolylineOptions;

/**
 * Stand-in for the map renderer of Google Play services: it draws nothing and keeps the markers, polylines and
 * camera it is given. As the map delegate it answers addPolyline (call 9); icons answers the descriptor
 * factory's fromResource (call 1) with the resource's bitmap.
 */
public final class MapStandIn extends Binder {
    private static final String MAP = "com.google.android.gms.maps.internal.IGoogleMapDelegate";

    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2.0f, 0.0f, 0.0f);
    public final Binder icons;

    public MapStandIn(Resources resources) {
        attachInterface(null, MAP);
        icons = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
                reply.writeNoException();
                reply.writeStrongBinder(ObjectWrapper.wrap(BitmapFactory.decodeResource(resources, data.readInt())).asBinder());
                return true;
            }
        };
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(MAP);
        if (code != 9) {
            return false;
        }
        polylines.add((PolylineOptions) ParcelUtils.readParcelable(data, PolylineOptions.CREATOR));
        reply.writeNoException();
        reply.writeStrongBinder(new Binder());
        return true;
    }
}
