package app.vector;

/**
 * A growable vector over a backing array; size counts the slots in use, starting at none.
 */
public final class NodeVector {
    public Object[] content;
    /**
     * Only slots below size hold items; listView stays null until one is made.
     */
    public int size;
    public VectorListView listView;

    public NodeVector(Object[] content) {
        this.content = content;
    }
}
