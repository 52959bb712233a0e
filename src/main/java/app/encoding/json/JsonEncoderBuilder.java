package app.encoding.json;

import app.encoding.EncoderRegistry;

import java.util.HashMap;
import java.util.Map;

/** Builds a JSON encoder from the object encoders registered by class. */
public final class JsonEncoderBuilder implements EncoderRegistry {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public void registerEncoder(Class<?> type, Object encoder) {
        // A second registration for the same class replaces the first.
        encoders.put(type, encoder);
    }
}
