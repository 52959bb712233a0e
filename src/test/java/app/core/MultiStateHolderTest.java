/*
 * Tests two uses of MultiStateHolder. Wrapping an Intent gives a toString that describes a
 * deep-link request by its URI and action. The four-argument form's buildDelayRequirement checks
 * that required properties are set.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultiStateHolderTest {
    @Test
    public void describesDeepLinkAndChecksRequiredProperties() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("app://qibla/map"));
        assertEquals("NavDeepLinkRequest{ uri=app://qibla/map action=android.intent.action.VIEW }", new MultiStateHolder(intent).toString());
        MultiStateHolder delay = new MultiStateHolder(5L, null, null, 30);
        // The two null arguments leave two properties unset, and the single exception names both
        // rather than only the first.
        IllegalStateException error = assertThrows(IllegalStateException.class, delay::buildDelayRequirement);
        assertEquals("Missing required properties: maxAllowedDelay flags", error.getMessage());
    }
}
