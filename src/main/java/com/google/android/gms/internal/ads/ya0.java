/*
 * Holds views as plain View fields set in constructor parameter order, so a field's meaning
 * depends on which path built the instance. The constructor takes the fragment_ramzan_dua views,
 * while a(View) reuses the same seventeen slots for the qibla bottom panel, filling only a and q
 * and leaving b through p null.
 */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrozo.direction.qibladirection.R;

/**
 * Positional binding of fragment_ramzan_dua (root, flAd, then its 15 texts in id order); a(View)
 * binds the qibla bottom panel, whose distance text is q.
 */
public final class ya0 {
    public final View a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q;

    public ya0(ConstraintLayout root, FrameLayout flAd, TextView tvArabic, TextView tvArabicRoazaClose, TextView tvDua,
               TextView tvDuaForTenDays, TextView tvDuaRAkhna, TextView tvDuaRoazaTaking, TextView tvDuaSec,
               TextView tvDuaSecond, TextView tvDuaThird, TextView tvDuaThr, TextView tvTarjama,
               TextView tvTarjamaRoazaIftar, TextView tvTarjamaRoazaSehri, TextView tvTarjamaSecond,
               TextView tvTarjamaSecondAshra) {
        a = root;
        b = flAd;
        c = tvArabic;
        d = tvArabicRoazaClose;
        e = tvDua;
        f = tvDuaForTenDays;
        g = tvDuaRAkhna;
        h = tvDuaRoazaTaking;
        i = tvDuaSec;
        j = tvDuaSecond;
        k = tvDuaThird;
        l = tvDuaThr;
        m = tvTarjama;
        n = tvTarjamaRoazaIftar;
        o = tvTarjamaRoazaSehri;
        p = tvTarjamaSecond;
        q = tvTarjamaSecondAshra;
    }

    /** The bottom panel (layout_qibla_bottom): its root and distance text. */
    public static ya0 a(View view) {
        TextView distance = view.findViewById(R.id.tvDistance);
        // A missing tvDistance fails here, with the resource name in the message, instead of
        // surfacing later as a null q.
        if (distance == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvDistance));
        }
        // The cast throws ClassCastException unless the panel root is a ConstraintLayout; the
        // fifteen nulls fill b through p, so distance lands in q.
        return new ya0((ConstraintLayout) view, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, distance);
    }
}
