/*
 * Node whose string form is the fixed text "<tail>".
 */
package app.layout;

import app.base.AbstractNode;

public final class TailNode extends AbstractNode {
    @Override
    public final String toString() {
        return "<tail>";
    }
}
