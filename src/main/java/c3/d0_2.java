package c3;

import java.util.ArrayList;
import java.util.List;

/** A navigation graph: its destinations and the id of its start destination. */
public class d0_2 extends b0_2 {
    public final List<b0_2> nodes = new ArrayList<>();
    /**
     * The node with this id is left out of b0_2.i's result.
     */
    public int startId;
}
