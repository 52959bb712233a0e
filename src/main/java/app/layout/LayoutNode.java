/*
 * Defines a layout tree node that, when constructed, bumps a shared id counter and builds its
 * helpers. These are a child vector with an initial capacity of 16 wrapped in an AppContext, the
 * shared default measure policy, a SignalGenerator and a NodeOwner, each of which gets this node.
 * toString reports the node's identity and child count.
 */
package app.layout;

import app.core.AppContext;
import app.ids.IdGenerator;
import app.logging.TimeMode;
import app.modifier.ModifierDefaults;
import app.primitives.IntHolder;
import app.signal.SignalGenerator;
import app.support.LayoutDefaults;
import app.vector.NodeVector;
import app.vector.VectorListView;

import com.google.android.gms.internal.play_billing.y1_2;

import java.util.Arrays;

public final class LayoutNode {
    public static final DefaultNode DEFAULT_NODE = new DefaultNode();

    static {
        new TimeMode();
        new IntHolder(2);
    }

    public final AppContext nodes;
    public final DefaultNode measurePolicy;
    public final SignalGenerator modifierHelper;
    public final NodeOwner nodeChain;

    public LayoutNode() {
        // The counter's new value is discarded, so each construction only advances the shared
        // count by one.
        IdGenerator.counter.addAndGet(1);
        this.nodes = new AppContext(new NodeVector(new LayoutNode[16]), new NodeLambda(0, this));
        this.measurePolicy = DEFAULT_NODE;
        LayoutDefaults.ensureLoaded();
        ModifierDefaults.EMPTY.getClass();
        this.modifierHelper = new SignalGenerator(this);
        this.nodeChain = new NodeOwner(this);
    }

    public final NodeVector getChildren() {
        return (NodeVector) this.nodes.data;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // LayoutNode is a named class, so the output always starts with "LayoutNode@".
        String simpleName = LayoutNode.class.isAnonymousClass() ? LayoutNode.class.getName() : LayoutNode.class.getSimpleName();
        // The identity hash is formatted as zero-padded lowercase hex of at least seven digits;
        // for example, 0x1a2b prints as 0001a2b.
        String format = String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(this))}, 1));
        y1_2.q("format(format, *args)", format);
        sb.append(simpleName + "@" + format).append(" children: ");
        NodeVector children = getChildren();
        VectorListView listView = children.listView;
        // The children's list view is created on first use and cached on the vector, so later
        // calls reuse it.
        if (listView == null) {
            listView = new VectorListView(children);
            children.listView = listView;
        }
        sb.append(listView.source.size).append(" measurePolicy: ").append(this.measurePolicy);
        return sb.toString();
    }
}
