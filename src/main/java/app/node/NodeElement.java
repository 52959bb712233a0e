package app.node;

/** Marks a modifier element that becomes a node of the chain. */
public interface NodeElement {
}
