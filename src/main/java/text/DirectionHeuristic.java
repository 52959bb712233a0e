package text;

/** A text direction heuristic. */
public final class DirectionHeuristic {
}
