package app.base;

/** Base of the nodes that make up a layout node's chain. */
public abstract class AbstractNode {
}
