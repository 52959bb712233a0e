package bd;

/** A deferred value. */
public class z_2 {
}
