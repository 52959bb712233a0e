/*
 * Holds one MeasureNode, created together with the owner for the given layout node.
 */
package app.layout;

import com.google.android.gms.internal.play_billing.y1_2;

public final class NodeOwner {

    public final MeasureNode measureNode;

    public NodeOwner(LayoutNode layoutNode) {
        y1_2.r("layoutNode", layoutNode);
        this.measureNode = new MeasureNode(this);
    }
}
