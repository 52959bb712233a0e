package rangeprofiles;

import androidx.camera.core.DynamicRange;

import java.util.Set;

/** A camera's dynamic range profiles: which ranges can be combined with a given one. */
public interface RangeProfiles {
    /**
     * Returns a raw Set, so the element type is not declared.
     */
    Set getConstraints(DynamicRange dynamicRange);
}
