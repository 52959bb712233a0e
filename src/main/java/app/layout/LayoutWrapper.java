/*
 * Abstract base for nodes that wrap a LayoutNode. Its constructor checks the given node with
 * y1_2.r, and all subclasses share one static PaintStyle created when the class loads.
 */
package app.layout;

import app.color.ColorFlags;
import app.color.PaintStyle;
import app.functional.OneArgFunction;
import app.node.NodeKinds;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.play_billing.y1_2;

public abstract class LayoutWrapper extends BaseNode implements OneArgFunction {
    public static final PaintStyle defaultStyle;

    static {
        defaultStyle = new PaintStyle();
        int flags = ColorFlags.flags;
    }

    public LayoutWrapper(LayoutNode layoutNode) {
        super();

        y1_2.r("layoutNode", layoutNode);
        int kind = NodeKinds.DEFAULT;
    }

    @Override
    public final Object invoke(Object obj) {
        a2_2.t(obj);
        y1_2.r("canvas", null);
        throw null;
    }
}
