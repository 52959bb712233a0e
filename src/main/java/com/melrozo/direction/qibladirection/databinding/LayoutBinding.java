package com.melrozo.direction.qibladirection.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A view binding of a root layout and up to nine of its views, in layout order, with the kind of
 * layout in X: 5 is the hijri month view (fragment_h_ijri), 9 the add-dhikr dialog
 * (add_zikar_dialog_layout: buttonCancel, buttonSave, etDhikrCount, etDhikrName, tvAddDhikr).
 */
public final class LayoutBinding {
    public final int X;
    public final ConstraintLayout Y;
    public final View Z, g0, h0, i0, j0, k0, l0, m0, n0;

    /**
     * v1 to v9 go to Z and g0 to n0 in order; for kind 9, buttonCancel lands in Z and tvAddDhikr
     * in j0.
     */
    public LayoutBinding(ConstraintLayout root, View v1, View v2, View v3, View v4, View v5, View v6, View v7, View v8, View v9, int kind) {
        this.X = kind;
        this.Y = root;
        this.Z = v1; this.g0 = v2; this.h0 = v3; this.i0 = v4; this.j0 = v5;
        this.k0 = v6; this.l0 = v7; this.m0 = v8; this.n0 = v9;
    }
}
