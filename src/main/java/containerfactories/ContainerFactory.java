/*
 * Gives Gson a new, empty collection on every construct call, its type chosen by the kind fixed at
 * construction.
 */
package containerfactories;

import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

/** Makes an empty general collection: 9 LinkedHashSet, 10 ArrayList, 11 ConcurrentHashMap, else LinkedHashMap. */
public final class ContainerFactory implements ObjectConstructor {
    public final int kind;

    public ContainerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // Any kind other than 9, 10 or 11, for example 0 or 12, falls to the default branch, so an
        // unexpected kind yields a LinkedHashMap rather than an error.
        switch (kind) {
            case 9:
                return new LinkedHashSet();
            case 10:
                return new ArrayList();
            case 11:
                return new ConcurrentHashMap();
            default:
                return new LinkedHashMap();
        }
    }
}
