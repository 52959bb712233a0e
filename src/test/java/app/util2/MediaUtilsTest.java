/*
 * Parses a two-byte AAC AudioSpecificConfig with MediaUtils and checks rate, channels and codecs
 * string.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import app.audio.AacConfig;

import com.google.android.gms.internal.ads.a2_2;

import org.junit.Test;

public class MediaUtilsTest {
    @Test
    public void readsAacLowComplexityStereoConfig() throws Exception {
        // Object type 2, sampling index 4 (44100 Hz), channel configuration 2.
        AacConfig config = MediaUtils.parseAudioSpecificConfig(new a2_2(new byte[]{0x12, 0x10}), false);
        // In bits 0x12 0x10 is 00010 0100 0010 000: type 2, index 4, channels 2.
        assertEquals(44100, config.sampleRate);
        assertEquals(2, config.channelCount);
        assertEquals("mp4a.40.2", config.codecs);
    }
}
