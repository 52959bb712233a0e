package quirks;

import java.util.HashMap;
import java.util.Map;

/** The quirks of this device, by class; get gives null for a quirk it does not have. */
public class DeviceQuirkRegistry {
    /**
     * A plain shared HashMap with no synchronisation of its own.
     */
    public static final Map<Class, Object> quirks = new HashMap<>();

    protected DeviceQuirkRegistry() {
    }

    public static Object get(Class type) {
        return quirks.get(type);
    }
}
