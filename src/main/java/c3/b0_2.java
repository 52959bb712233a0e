package c3;

import java.util.ArrayDeque;

/** A navigation destination: its id k0 and the graph l0 that holds it. */
public class b0_2 {
    public static int m0;
    public int k0;
    public d0_2 l0;

    /** The ids from the outermost graph, or from previous, down to this destination. */
    public int[] i(b0_2 previous) {
        // Example: a graph with start 2 holding destinations 2 and 3; destination 3 gives [graph
        // id, 3], destination 2 gives [graph id].
        ArrayDeque<b0_2> hierarchy = new ArrayDeque<>();
        b0_2 current = this;
        do {
            d0_2 parent = current.l0;
            // A sibling of previous is added on its own.
            if (previous != null && previous.l0 != null && previous.l0.nodes.contains(current)) {
                hierarchy.addFirst(current);
                break;
            }
            // A graph's start destination is reached through the graph, so its id is left out.
            if (parent == null || parent.startId != current.k0) {
                hierarchy.addFirst(current);
            }
            // previous itself is never added; the walk ends there or above the outermost graph.
            if (parent == previous) {
                break;
            }
            current = parent;
        } while (current != null);
        int[] ids = new int[hierarchy.size()];
        int index = 0;
        for (b0_2 destination : hierarchy) {
            ids[index++] = destination.k0;
        }
        return ids;
    }
}
