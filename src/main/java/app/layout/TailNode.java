package app.layout;

import app.common.GraphNode;

/**
 * Sentinel closing a node chain; prints as <tail>.
 */
public final class TailNode extends GraphNode {
    @Override
    public final String toString() {
        return "<tail>";
    }
}
