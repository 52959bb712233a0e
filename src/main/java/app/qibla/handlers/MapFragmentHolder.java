package app.qibla.handlers;

import com.melrozo.qibladirection.fragment.NewFragmentMap;

/**
 * Holds a reference to a map fragment; no other behaviour.
 */
public final class MapFragmentHolder {
    public final NewFragmentMap mapFragment;

    public MapFragmentHolder(NewFragmentMap newFragmentMap) {
        this.mapFragment = newFragmentMap;
    }
}
