package app.json;

import android.util.JsonWriter;

import java.io.IOException;

/** Something that writes itself into an open JSON object. */
public interface JsonWritable {
    /**
     * Writes names and values only; the caller opens and closes the object.
     */
    void writeTo(JsonWriter jsonWriter) throws IOException;
}
