/*
 * Reads values from a Lottie JsonReader: colors from component arrays, points from arrays, objects
 * or bare numbers, and single floats. parsePoints enters each inner array itself, so parsePoint
 * then meets a bare number and takes its numeric branch, which drains but does not close that
 * array. The object branch reads each coordinate through parseFloatValue.
 */
package app.platform.util;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public abstract class JsonValueParser {

    public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("x", "y");

    /**
     * Components are scaled from 0..1 to 0..255 and truncated by the int cast: [1.0, 0.5, 0.0]
     * gives 255, 127, 0. Elements past the third are skipped, and alpha is always 255.
     */
    public static int parseColor(JsonReader reader) throws IOException {
        int red;
        int green;
        int blue;

        reader.beginArray();

        red = (int) (reader.nextDouble() * 255.0);
        green = (int) (reader.nextDouble() * 255.0);
        blue = (int) (reader.nextDouble() * 255.0);

        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();

        return Color.argb(255, red, green, blue);
    }

    public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
        float x = 0, y = 0;

        JsonReader.Token token = reader.peek();
        // Ordinal 0 is the array form, 2 the object form keyed x/y (a missing key leaves that
        // coordinate at 0), and 6 a bare number inside an array the caller has already opened.
        switch (token.ordinal()) {
            case 0:
                reader.beginArray();
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                break;
            case 2:
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(POINT_KEYS)) {
                        case 0:
                            x = parseFloatValue(reader);
                            break;
                        case 1:
                            y = parseFloatValue(reader);
                            break;
                        default:
                            reader.skipName();
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                break;
            case 6:
                x = (float) reader.nextDouble();
                y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }

        // Scaling is applied after parsing: (10, 20) with scale 2 becomes (20, 40).
        return new PointF(x * scale, y * scale);
    }

    public static ArrayList parsePoints(JsonReader reader, float scale) throws IOException {
        ArrayList points = new ArrayList();
        reader.beginArray();
        // The loop stops at the first element that is not an array, so an empty outer array gives
        // an empty list.
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    public static float parseFloatValue(JsonReader reader) throws IOException {
        JsonReader.Token token = reader.peek();
        // Ordinal 0 takes an array's first element and skips the rest ([3.5, 9] gives 3.5),
        // ordinal 6 reads a bare number, and any other token throws.
        switch (token.ordinal()) {
            case 0:
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            case 6:
                return (float) reader.nextDouble();
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
