package androidx.emoji2.text;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

/** A Gson constructor whose constructor could not be made accessible: it throws the message. */
public final class t_2 implements ObjectConstructor {
    public final String message;

    public t_2(String message) {
        this.message = message;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
