package x;

import java.util.List;

/** A session output: surface, shared surfaces, physical camera id, group id and dynamic range. */
public final class e_2 {
    public final f0_2 surface;
    /**
     * Kept as passed, not copied; later edits to the caller's list show up here.
     */
    public final List sharedSurfaces;
    public final String physicalCameraId;
    /**
     * Boxed, so it may be null.
     */
    public final Integer surfaceGroupId;
    public final v.u_2 dynamicRange;

    public e_2(f0_2 surface, List sharedSurfaces, String physicalCameraId, Integer surfaceGroupId, v.u_2 dynamicRange) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
        this.physicalCameraId = physicalCameraId;
        this.surfaceGroupId = surfaceGroupId;
        this.dynamicRange = dynamicRange;
    }
}
