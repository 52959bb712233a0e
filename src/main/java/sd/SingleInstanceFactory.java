package sd;

/** A factory that makes its instance once. */
public class b_2 extends a_2 {
    public b_2(qd.a_2 a) {
        super(a);
    }
}
