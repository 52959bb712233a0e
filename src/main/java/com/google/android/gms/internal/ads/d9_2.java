package com.google.android.gms.internal.ads;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a compass theme row (compass_theme_layout_item): b is the root, c the large card,
 * d and e the small and theme containers, f to l the image views in id order.
 */
public final class d9_2 implements ViewBinding {
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final int kind;

    public d9_2(ConstraintLayout root, CardView cardLarge, ConstraintLayout clSmall, ConstraintLayout clTheme, View imgCompassSmall,
            View imgItemCompas, View imgNeedle, View imgNeedleSmall, View imgSelectedItem, View imgSelectorSmall,
            View imgSeletionOnCompass, int kind) {
        this.b = root;
        this.c = cardLarge;
        this.d = clSmall;
        this.e = clTheme;
        this.f = imgCompassSmall;
        this.g = imgItemCompas;
        this.h = imgNeedle;
        this.i = imgNeedleSmall;
        this.j = imgSelectedItem;
        this.k = imgSelectorSmall;
        this.l = imgSeletionOnCompass;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return b;
    }
}
