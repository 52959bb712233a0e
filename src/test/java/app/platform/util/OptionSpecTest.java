/*
 * Pins OptionSpec's helpers with concrete inputs: a direction code for a string up to a length, a
 * quoted trigger name, a Service entry, and a scaled number read from JSON.
 */
package app.platform.util;

import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.parser.moshi.JsonReader;

import okio.Buffer;

import org.junit.Test;

import process.Service;

public class OptionSpecTest {
    @Test
    public void computesFromInput() throws Exception {
        OptionSpec spec = new OptionSpec();
        assertEquals(1, spec.getTextDirection("12 ab", 5));
        assertEquals(0, spec.getTextDirection("1 \u05d0b", 4));
        // The same text cut to "12 " has no letters and gives 2, not 1.
        assertEquals(2, spec.getTextDirection("12 ab", 3));
        assertEquals("`room_table_modification_trigger_User_INSERT`", OptionSpec.buildTriggerName("User", "INSERT"));
        Service entry = OptionSpec.buildEntry("app", 7, 100, 4);
        assertEquals(7, entry.pid);
        assertEquals(0, entry.importance);
        // 1.25 × 2 = 2.5 comes back as 3; the 9 is not used.
        assertEquals(3, spec.readNumber(JsonReader.of(new Buffer().writeUtf8("[1.25, 9]")), 2f));
    }
}
