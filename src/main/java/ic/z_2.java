package ic;

import java.util.LinkedHashSet;
import java.util.Set;

/** The app's set helpers. */
public final class z_2 {
    private z_2() {
    }

    /** A new set of the set's elements and the element. */
    public static Set F0(Set set, Object element) {
        // Copying leaves the input untouched and keeps insertion order, with a new element last.
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }
}
