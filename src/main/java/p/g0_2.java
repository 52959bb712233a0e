package p;

/** A capture session. */
public class g0_2 {
}
