package app.node;

/**
 * Kind bits of layout nodes.
 */
public final class NodeKinds {
    /**
     * The lowest bit of the kind bits, with value 1.
     */
    public static final int DEFAULT = 1;

    private NodeKinds() {
    }
}
