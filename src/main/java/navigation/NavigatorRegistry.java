/*
 * Holds one shared, insertion-ordered cache of navigator names; the class cannot be instantiated.
 */
package navigation;

import java.util.LinkedHashMap;

/** Navigator names by class. */
public final class NavigatorRegistry {
    public static final LinkedHashMap nameCache = new LinkedHashMap();

    private NavigatorRegistry() {
    }
}
