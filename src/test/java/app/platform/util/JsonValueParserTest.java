/*
 * Checks, under Robolectric so android.graphics types exist, how JsonValueParser turns JSON into a
 * colour int and scaled points. Each input goes through a JsonReader over an in-memory UTF-8
 * buffer made by reader.
 */
package app.platform.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.util.List;

import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonValueParserTest {
    private static JsonReader reader(String json) {
        return JsonReader.of(new Buffer().writeUtf8(json));
    }

    @Test
    public void parsesColorsPointsAndValues() throws Exception {
        // 0.5 becomes 127, not 128, so unit components are scaled by 255 and truncated.
        assertEquals(Color.argb(255, 127, 255, 0), JsonValueParser.parseColor(reader("[0.5, 1, 0, 1]")));
        // Keys may come in any order and the unknown z is skipped; x takes the first element of
        // [2, 9], so 2 × 1.5 = 3 and 3 × 1.5 = 4.5.
        PointF point = JsonValueParser.parsePoint(reader("{\"y\": 3, \"z\": 7, \"x\": [2, 9]}"), 1.5f);
        assertEquals(3.0f, point.x, 0f);
        assertEquals(4.5f, point.y, 0f);
        List<PointF> points = JsonValueParser.parsePoints(reader("[[1, 2], [3, 4, 5]]"), 2f);
        assertEquals(2, points.size());
        // The third value 5 is ignored: (3, 4) × 2 gives (6, 8).
        assertEquals(6f, points.get(1).x, 0f);
        assertEquals(8f, points.get(1).y, 0f);
    }
}
