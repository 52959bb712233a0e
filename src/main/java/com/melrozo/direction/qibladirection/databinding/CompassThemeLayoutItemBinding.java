/*
 * Keeps compass_theme_layout_item's views in eleven View fields, b through l, assigned in
 * constructor parameter order, with the int kind held in a.
 */
package com.melrozo.direction.qibladirection.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Positional binding of compass_theme_layout_item; a is the kind. */
public final class CompassThemeLayoutItemBinding {
    public final int a;
    public final View b, c, d, e, f, g, h, i, j, k, l;

    public CompassThemeLayoutItemBinding(ConstraintLayout root, CardView cardLarge, ConstraintLayout clSmall, ConstraintLayout clTheme,
                ImageView imgCompassSmall, ImageView imgItemCompas, ImageView imgNeedle, ImageView imgNeedleSmall,
                ImageView imgSelectedItem, ImageView imgSelectorSmall, ImageView imgSeletionOnCompass, int kind) {
        // kind is the last parameter but goes to the first field, so the views shift by one slot:
        // b is the root and l is imgSeletionOnCompass.
        a = kind;
        b = root;
        c = cardLarge;
        d = clSmall;
        e = clTheme;
        f = imgCompassSmall;
        g = imgItemCompas;
        h = imgNeedle;
        i = imgNeedleSmall;
        j = imgSelectedItem;
        k = imgSelectorSmall;
        l = imgSeletionOnCompass;
    }
}
