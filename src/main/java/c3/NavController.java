package c3;

import android.content.Context;

/** A navigation controller: its context and graph. */
public class t_2 {
    public Context a;
    public d0_2 graph;

    public d0_2 j() {
        return graph;
    }
}
