/*
 * Abstract type that marks its subclasses as node elements.
 */
package app.layout;

import app.node.NodeElement;

public abstract class NodeModifier implements NodeElement {
}
