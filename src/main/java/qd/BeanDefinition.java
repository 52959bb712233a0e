package qd;

/** A dependency definition. */
public class a_2 {
}
