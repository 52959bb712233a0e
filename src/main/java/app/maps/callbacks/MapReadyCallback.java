package app.maps.callbacks;

import app.maps.OnMapReadyCallbackStub;
import app.qibla.handlers.MapFragmentHolder;

/** The map-ready callback binder of the map screen: its onMapReady body is OnMapReadyCallbackStub's. */
public final class MapReadyCallback extends OnMapReadyCallbackStub {
    public final MapFragmentHolder holder;

    public MapReadyCallback(MapFragmentHolder holder) {
        // Keeps the screen's holder for the inherited onMapReady; nothing more is stored.
        this.holder = holder;
    }
}
