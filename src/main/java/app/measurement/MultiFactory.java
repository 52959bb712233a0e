/*
 * Builds objects for Gson on request: construct switches on kind, reading source as a Type when
 * kind is 8 and as a Constructor for every other kind.
 */
package app.measurement;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

/** Makes instances for Gson: kind 8 an empty EnumSet of the given type, kind 9 through a no-arg constructor. */
public final class MultiFactory implements ObjectConstructor {
    public final int kind;
    public final Object source;

    public MultiFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object construct() {
        if (kind == 8) {
            Type type = (Type) source;
            // Only a parameterized type with a Class element works: EnumSet<TimeUnit> gives an
            // empty EnumSet.noneOf(TimeUnit.class), while a raw EnumSet or a wildcard element
            // falls through to JsonIOException.
            if (type instanceof ParameterizedType) {
                Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (elementType instanceof Class) {
                    return EnumSet.noneOf((Class) elementType);
                }
            }
            throw new JsonIOException("Invalid EnumSet type: " + type);
        }
        // Every kind other than 8 lands here, so source must be a Constructor or this cast throws
        // ClassCastException.
        Constructor constructor = (Constructor) source;
        try {
            return constructor.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Failed to invoke constructor '" + constructor + "' with no args", e);
        }
    }
}
