/*
 * Static reflection helpers, with describe formatting a constructor for messages.
 */
package reflection;

import com.google.android.gms.internal.measurement.m4_2;

import java.lang.reflect.Constructor;

/** Reflection helpers. */
public final class ReflectionHelper {
    public static final m4_2 accessor = new m4_2();

    private ReflectionHelper() {
    }

    /** A constructor as Class#(Params), for messages. */
    public static String describe(Constructor constructor) {
        // Uses the full class name, then the simple name, e.g. a constructor of com.example.Foo
        // taking String and int gives com.example.Foo#Foo(String, int).
        StringBuilder text = new StringBuilder(constructor.getDeclaringClass().getName()).append('#').append(constructor.getDeclaringClass().getSimpleName()).append('(');
        Class[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            // The separator goes before every parameter but the first; no parameters gives empty
            // parentheses.
            text.append(i > 0 ? ", " : "").append(parameters[i].getSimpleName());
        }
        return text.append(')').toString();
    }
}
