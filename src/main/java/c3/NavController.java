package c3;

import android.content.Context;

/** A navigation controller: its context and graph. */
public class NavController {
    public Context a;
    public d0_2 graph;

    /**
     * Null until graph is assigned.
     */
    public d0_2 j() {
        return graph;
    }
}
