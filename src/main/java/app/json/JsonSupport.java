package app.json;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonSupport {
    public static final Object sentinel = new Object();

    private JsonSupport() {
    }

    /** Writes the map as a "headers" object of string values; a null map writes nothing. */
    public static void writeMap(JsonWriter jsonWriter, Map map) throws IOException {
        // A null map writes no "headers" name at all, not even an empty object.
        if (map == null) {
            return;
        }
        jsonWriter.name("headers").beginObject();
        for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
            // Keys and values go through String.valueOf, so null becomes the string "null".
            jsonWriter.name(String.valueOf(entry.getKey())).value(String.valueOf(entry.getValue()));
        }
        jsonWriter.endObject();
    }
}
