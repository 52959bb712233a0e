package widgets;

import java.util.ArrayList;

/** A widget that lays out children. */
public class WidgetContainer extends Widget {
    /**
     * Raw ArrayList: adding is not type-checked, so readers must cast each child themselves.
     */
    public final ArrayList children = new ArrayList();
    public final DependencyGraph dependencyGraph = new DependencyGraph();
    public int minWidth;
    public int minHeight;
    public int optimizationLevel;

    /** Lays the children out; the solver is not part of this app. */
    public void layout() {
    }

    /** Whether the container's measure dependencies must be rebuilt. */
    public static final class DependencyGraph {
        public boolean needsRebuild;
    }
}
