package y8;

/** A wrapped remote object handed to the ads code. */
public final class a_2 {
}
