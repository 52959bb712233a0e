/*
 * Building a TimezoneLoader fills its static store, which maps a latitude and longitude to the
 * nearest zone name.
 */
package app.solar;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimezoneLoaderTest {
    @Test
    public void tableFromCsvAnswersWithNearestZone() {
        // The instance is dropped; it is built only to fill TimezoneLoader.store.
        new TimezoneLoader();
        assertEquals("Asia/Riyadh", TimezoneLoader.store.getTimezone(24.47, 39.61));
        assertEquals("Europe/Paris", TimezoneLoader.store.getTimezone(48.85, 2.35));
        assertEquals("America/Sao_Paulo", TimezoneLoader.store.getTimezone(-23.55, -46.63));
    }
}
