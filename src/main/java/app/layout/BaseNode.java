/*
 * Abstract node type that joins AbstractNode's behavior with the NodeElement interface.
 */
package app.layout;

import app.base.AbstractNode;
import app.node.NodeElement;

public abstract class BaseNode extends AbstractNode implements NodeElement {
}
