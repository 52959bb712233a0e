/*
 * Copies any iterable into a new ArrayList in iteration order; an empty one gives an empty list.
 */
package collections;

import java.util.ArrayList;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList toArrayList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }
}
