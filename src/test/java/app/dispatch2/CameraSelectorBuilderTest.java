/*
 * Tests CameraSelectorBuilder built with kind 8 as a lens-facing selector and with kind 9 as the
 * source of a use-case config.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.camerabase.UseCaseTarget;
import app.cameracore.CameraConfig;
import app.cameracore.ConfigKeys;
import app.cameracore.LensFacingFilter;
import app.cameratarget.TargetKeys;

import java.util.LinkedHashSet;

import org.junit.Test;

public class CameraSelectorBuilderTest {
    @Test
    public void buildsSelectorAndPreviewConfig() {
        CameraSelectorBuilder selector = new CameraSelectorBuilder(8);
        selector.requireLensFacing(1);
        // requireLensFacing stores a LensFacingFilter in the target set.
        assertEquals(1, ((LensFacingFilter) ((LinkedHashSet) selector.target).iterator().next()).lensFacing);
        assertThrows(IllegalArgumentException.class, () -> selector.requireLensFacing(-1));

        CameraConfig config = new CameraSelectorBuilder(9).buildConfig();
        assertEquals(UseCaseTarget.class, config.config.getValue(TargetKeys.TARGET_CLASS));
        // The target name is the class's canonical name followed by a hyphen and a suffix.
        assertTrue(((String) config.config.getValue(TargetKeys.TARGET_NAME)).startsWith(UseCaseTarget.class.getCanonicalName() + "-"));
        assertEquals(2, config.config.getValue(ConfigKeys.CAPTURE_TYPE));
    }
}
