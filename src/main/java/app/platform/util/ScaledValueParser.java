package app.platform.util;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one animation value, scaled by the multiplier. */
public interface ScaledValueParser {
    /**
     * Can throw IOException from the reader when the JSON is malformed or cut short.
     */
    Object readNumber(JsonReader reader, float multiplier) throws IOException;
}
