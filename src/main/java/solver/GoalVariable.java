package solver;

/** A solver variable with a strength per level. */
public class GoalVariable {
    /**
     * Nine levels, one strength each, and all start at zero.
     */
    public final float[] strengthVector = new float[9];
}
