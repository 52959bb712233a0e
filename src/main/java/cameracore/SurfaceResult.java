package cameracore;

import android.view.Surface;

/** How a surface was used: code 0 used, 1 not used; and the surface. */
public final class SurfaceResult {
    public final int code;
    public final Surface surface;

    /**
     * Any int is taken; only 0 and 1 have a meaning here.
     */
    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
