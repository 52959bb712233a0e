package app.quirks;

import java.util.HashMap;
import java.util.Map;

/** Instances by class; get gives null for a class not registered. */
public final class ServiceRegistry {
    public static final Map<Class, Object> services = new HashMap<>();

    private ServiceRegistry() {
    }

    public static Object get(Class type) {
        return services.get(type);
    }
}
