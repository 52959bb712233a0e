package androidx.appcompat.widget;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A view binding of a root layout and six of its views, in layout order. */
public final class n3_2 {
    public final ConstraintLayout root;
    public final View Z;
    public final View h0;
    public final View i0;
    public final View j0;
    public final View k0;
    public final View l0;

    /**
     * Views are stored in argument order: first becomes Z, second h0, and so on to sixth as l0.
     */
    public n3_2(ConstraintLayout root, View first, View second, View third, View fourth, View fifth, View sixth) {
        this.root = root;
        this.Z = first;
        this.h0 = second;
        this.i0 = third;
        this.j0 = fourth;
        this.k0 = fifth;
        this.l0 = sixth;
    }

    /**
     * Gives the root passed to the constructor; no views are looked up here.
     */
    public final ConstraintLayout j() {
        return root;
    }
}
