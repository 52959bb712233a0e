package com.google.android.gms.maps;

import com.google.android.gms.internal.ads.td;
import com.google.android.gms.maps.internal.MapStandIn;
import com.google.android.gms.maps.model.CameraPosition;

import maps.model.polyline.MarkerOptions;

/**
 * Stand-in for the Maps SDK's GoogleMap. The map behind mapDelegate is a MapStandIn in this process, which
 * keeps what it is given; camera animations end at once.
 */
public class GoogleMap {
    public final td mapDelegate;

    public GoogleMap(td mapDelegate) {
        this.mapDelegate = mapDelegate;
    }

    private MapStandIn map() {
        return (MapStandIn) mapDelegate.asBinder();
    }

    public final void addMarker(MarkerOptions options) {
        map().markers.add(options);
    }

    public final CameraPosition getCameraPosition() {
        return map().camera;
    }

    public final void moveCamera(CameraUpdate update) {
        map().camera = update.position;
    }

    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // Ignores durationMs and callback and jumps at once, while the SDK animates.
        moveCamera(update);
    }

    public interface CancelableCallback {
    }
}
