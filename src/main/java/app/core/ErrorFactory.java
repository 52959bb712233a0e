package app.core;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

/** A Gson constructor for a type that cannot be made: it throws its message. */
public final class ErrorFactory implements ObjectConstructor {
    public final Object owner;
    public final int kind;
    public final String message;

    public ErrorFactory(Object owner, int kind, String message) {
        this.owner = owner;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object construct() {
        // Throws on every call, so the failure comes when an instance is needed, not when this
        // constructor is chosen.
        throw new JsonIOException(message);
    }
}
