/*
 * Holds one platform DynamicRangeProfiles object, passed in at construction and read through its
 * public field.
 */
package app.dynamicrange;

import android.hardware.camera2.params.DynamicRangeProfiles;

/** A camera's dynamic range profiles. */
public final class DynamicRangeProfilesWrapper {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesWrapper(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
