package analyzer;

/** One widget measure: the asked behaviours and sizes, and the measured results. */
public final class MeasureResult {
    /**
     * Behaviours and dimensions are the inputs; the measurer writes the measured fields back into
     * this object.
     */
    public int horizontalBehavior;
    public int verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean measuredNeedsSolverPass;
    public int measureStrategy;
}
