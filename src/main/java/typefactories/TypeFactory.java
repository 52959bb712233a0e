/*
 * Gson object constructor that builds an empty EnumMap keyed by the first type argument of the
 * stored type, e.g. Map<Color, String> gives an EnumMap for Color.class.
 */
package typefactories;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

/** Makes an empty EnumMap for the given map type (kind 12). */
public final class TypeFactory implements ObjectConstructor {
    public final int kind;
    public final Type type;

    public TypeFactory(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object construct() {
        // A raw, non-parameterized type falls through to the exception.
        if (type instanceof ParameterizedType) {
            Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A key type that is itself parameterized, a wildcard or a type variable also ends in
            // the exception.
            if (keyType instanceof Class) {
                return new EnumMap((Class) keyType);
            }
        }
        throw new JsonIOException("Invalid EnumMap type: " + type);
    }
}
