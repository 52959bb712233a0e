package sd;

/** An instance factory for a definition a. */
public class a_2 {
    public final qd.a_2 a;

    public a_2(qd.a_2 a) {
        this.a = a;
    }
}
