package f1;

/** A layout node. */
public class d_2 {
}
