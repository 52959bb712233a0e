package f1;

/** The painted wrapper of a layout node; m0 is the head of its node chain. */
public final class a_2 {
    public final d_2 layoutNode;
    public bd.w_2 m0;

    public a_2(d_2 layoutNode) {
        this.layoutNode = layoutNode;
    }
}
