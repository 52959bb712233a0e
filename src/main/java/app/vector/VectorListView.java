package app.vector;

/**
 * A list view of a node vector, made once and kept on the vector.
 */
public final class VectorListView {
    public final NodeVector source;

    public VectorListView(NodeVector source) {
        // Holds the vector itself, not a copy of its items.
        this.source = source;
    }
}
