/*
 * Tests that mergeConfigs lays its first config over its second. Options in both take the first's
 * value, options only in the second keep theirs, and a null second config yields the first's
 * entries alone.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.cameracore.CameraConfigBuilder;
import app.cameracore.CameraConfigOptions;
import app.cameracore.ConfigOption;
import app.cameracore.ImmutableConfig;

import merge.MergedConfigEntry;

import org.junit.Test;

public class CameraCaptureUtilsTest {
    @Test
    public void mergeLaysFirstConfigOverSecond() {
        ConfigOption rotation = new ConfigOption("rotation");
        ConfigOption name = new ConfigOption("name");
        CameraConfigBuilder base = CameraConfigBuilder.create();
        base.insertOption(rotation, 0);
        base.insertOption(name, "base");
        CameraConfigBuilder over = CameraConfigBuilder.create();
        over.insertOption(rotation, 90);
        // rotation is 90 in over and 0 in base, so the merge gives 90; name exists only in base
        // and stays "base".
        ImmutableConfig merged = CameraCaptureUtils.mergeConfigs(over, base);
        assertEquals(90, merged.getValue(rotation));
        assertEquals("base", merged.getValue(name));
    }

    @Test
    public void mergeOntoNoBaseKeepsTheMergedEntry() {
        MergedConfigEntry entry = new MergedConfigEntry(null, null, 1);
        CameraConfigBuilder over = CameraConfigBuilder.create();
        over.insertOption(CameraConfigOptions.OPTION_RESOLUTION_SELECTOR, entry);
        ImmutableConfig merged = CameraCaptureUtils.mergeConfigs(over, null);
        // assertSame checks that the merged config holds the very entry object.
        assertSame(entry, merged.getValue(CameraConfigOptions.OPTION_RESOLUTION_SELECTOR));
    }
}
