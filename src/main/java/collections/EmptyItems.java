/*
 * A shared empty list; it is immutable, so adding to it throws.
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();

    private EmptyItems() {
    }
}
