package ic;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The app's list helpers. */
public final class p_2 {
    private p_2() {
    }

    /**
     * Copies the values into a new int array in order, e.g. [3, 1] gives {3, 1}.
     */
    public static int[] k1(List<Integer> list) {
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) {
            // Unboxing throws NullPointerException on a null element.
            result[i] = list.get(i);
        }
        return result;
    }

    /** The first element, or null for an empty list. */
    public static Object Y0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** A new list of the iterable's elements followed by the collection's. */
    public static List g1(Iterable first, Collection second) {
        ArrayList result = new ArrayList();
        for (Object element : first) {
            result.add(element);
        }
        result.addAll(second);
        return result;
    }
}
