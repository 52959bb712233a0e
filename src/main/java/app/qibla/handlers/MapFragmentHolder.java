/*
 * Passes the ready map on through a binder transaction rather than handling it here. onMapReady
 * writes the map callback interface token and the binder of the map's delegate into a parcel, then
 * calls transact with code 1. A RemoteException is rethrown wrapped in v_2. Both parcels are
 * recycled in the finally block whether the call succeeds or throws.
 */
package app.qibla.handlers;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.v_2;

import app.maps.callbacks.MapReadyCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.melrozo.qibladirection.fragment.NewFragmentMap;

/**
 * The map screen's map-ready callback: hands the map on to MapReadyCallback, whose binder call holds the body.
 */
public final class MapFragmentHolder implements OnMapReadyCallback {
    public final NewFragmentMap mapFragment;

    public MapFragmentHolder(NewFragmentMap newFragmentMap) {
        this.mapFragment = newFragmentMap;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
            data.writeStrongBinder(map.mapDelegate.asBinder());
            new MapReadyCallback(this).transact(1, data, reply, 0);
            // readException rethrows any exception that the receiving side wrote into the reply
            // parcel.
            reply.readException();
        } catch (RemoteException e) {
            throw new v_2(10, e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
