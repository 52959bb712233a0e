/*
 * Node whose limit is fixed at Integer.MAX_VALUE; each NodeOwner creates one.
 */
package app.layout;

import app.base.AbstractNode;
import app.node.NodeKinds;

import java.util.HashMap;

public final class MeasureNode extends AbstractNode {

    public final int limit;

    public MeasureNode(NodeOwner owner) {
        this.limit = Integer.MAX_VALUE;
        int kind = NodeKinds.DEFAULT;
        new HashMap();
    }
}
