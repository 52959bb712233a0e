package i6;

/** A loaded native ad. */
public interface c_2 {
}
