package app.ui2;

import java.util.HashMap;

/** Pending requests by key. */
public final class r_2 {
    public final HashMap b = new HashMap();
}
