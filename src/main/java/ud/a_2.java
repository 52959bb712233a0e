package ud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** A dependency module: c its single-instance factories, d factories by key, e eager ones, f included modules. */
public final class a_2 {
    public final HashSet c = new HashSet();
    /**
     * Final fixes only the references; the sets, map and list start empty and stay mutable.
     */
    public final HashMap d = new HashMap();
    public final HashSet e = new HashSet();
    public final ArrayList f = new ArrayList();
}
