package v;

/** A camera output's dynamic range. */
public final class u_2 {
}
