/*
 * Gives Gson a fresh empty collection on each construct call, chosen by the kind fixed at
 * construction.
 */
package collectionfactories;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

/** Makes an empty sorted or queue collection: 8 TreeSet, 9 ArrayDeque, 10 ConcurrentSkipListMap, 11 TreeMap, else LinkedTreeMap. */
public final class CollectionConstructor implements ObjectConstructor {
    public final int kind;

    public CollectionConstructor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // For example, kind 9 returns a new ArrayDeque on every call, never a shared one.
        switch (kind) {
            case 8:
                return new TreeSet();
            case 9:
                return new ArrayDeque();
            case 10:
                return new ConcurrentSkipListMap();
            case 11:
                return new TreeMap();
            // Any other kind, such as 0 or 12, gets a LinkedTreeMap, so an unknown kind never
            // throws here.
            default:
                return new LinkedTreeMap();
        }
    }
}
