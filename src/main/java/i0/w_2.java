package i0;

import androidx.camera.core.SurfaceRequest;

/** A texture-view preview: h is its surface request. */
public class w_2 {
    /**
     * Public and null by default, so readers must expect null.
     */
    public SurfaceRequest h;
}
