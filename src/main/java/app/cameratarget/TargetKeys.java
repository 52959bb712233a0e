/*
 * Holds the option keys for a use case's target class and target name, matched by id.
 */
package app.cameratarget;

import app.cameracore.ConfigOption;

/** Target config options. */
public final class TargetKeys {
    public static final ConfigOption TARGET_CLASS = new ConfigOption("camerax.core.target.class");
    public static final ConfigOption TARGET_NAME = new ConfigOption("camerax.core.target.name");

    private TargetKeys() {
    }
}
