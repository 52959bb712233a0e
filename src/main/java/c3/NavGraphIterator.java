/*
 * Walks a graph's destinations in list order; the list iterator is taken at construction, so
 * adding or removing nodes later makes next throw.
 */
package c3;

import java.util.Iterator;

/** Iterates a graph's destinations. */
public final class NavGraphIterator implements Iterator<b0_2> {
    private final Iterator<b0_2> nodes;

    public NavGraphIterator(d0_2 graph) {
        this.nodes = graph.nodes.iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public b0_2 next() {
        return nodes.next();
    }
}
