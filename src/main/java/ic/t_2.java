/*
 * Holds one shared, immutable empty set; the class cannot be instantiated.
 */
package ic;

import java.util.Collections;
import java.util.Set;

/** The empty set. */
public final class t_2 {
    public static final Set X = Collections.emptySet();

    private t_2() {
    }
}
