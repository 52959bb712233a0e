package com.google.android.gms.internal.measurement;

import android.view.View;

/** View binding of the default dhikr list (fragment_default_zikar): root and its RecyclerView. */
public final class w4_2 {
    public final View X;
    public final View Y;

    public w4_2(View root, View recyclerview) {
        this.X = root;
        this.Y = recyclerview;
    }
}
