package text;

/** The text direction heuristics. */
public final class DirectionHeuristics {
    /**
     * One shared instance, and the class cannot be instantiated.
     */
    public static final DirectionHeuristic DEFAULT = new DirectionHeuristic();

    private DirectionHeuristics() {
    }
}
