package app.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Told when a layout node's children change; the node needs nothing further here.
 */
public final class NodeLambda implements Function0<Unit> {
    public final int kind;
    public final LayoutNode node;

    public NodeLambda(int kind, LayoutNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public Unit invoke() {
        // Nothing to do for any kind; returning Unit only satisfies Function0.
        return Unit.INSTANCE;
    }
}
