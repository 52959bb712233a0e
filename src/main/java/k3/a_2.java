package k3;

/**
 * A request for ads content.
 */
public final class a_2 {
}
