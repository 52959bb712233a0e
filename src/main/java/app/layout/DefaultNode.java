/*
 * BasePolicy subclass with no state of its own; every LayoutNode shares one instance.
 */
package app.layout;

import app.policy.BasePolicy;

public final class DefaultNode extends BasePolicy {
    public DefaultNode() {
        super();
    }
}
