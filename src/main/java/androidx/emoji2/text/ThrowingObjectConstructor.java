package androidx.emoji2.text;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

/** A Gson constructor whose constructor could not be made accessible: it throws the message. */
public final class ThrowingObjectConstructor implements ObjectConstructor {
    public final String message;

    public ThrowingObjectConstructor(String message) {
        this.message = message;
    }

    @Override
    public Object construct() {
        // Fails on each construct call, not at creation, so the error surfaces only when that type
        // is deserialized.
        throw new JsonIOException(message);
    }
}
