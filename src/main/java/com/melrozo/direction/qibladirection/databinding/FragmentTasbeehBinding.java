/*
 * Holds twenty-two views of fragment_tasbeeh in fields a through v. Each field takes the
 * constructor parameter of the same name, with no type or null checks.
 */
package com.melrozo.direction.qibladirection.databinding;

import android.view.View;

/** View binding of the tasbeeh screen (fragment_tasbeeh): its views in layout order. */
public final class FragmentTasbeehBinding {
    /**
     * The fields are typed as View, so users cast each one to the widget at its layout position.
     */
    public final View a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v;

    public FragmentTasbeehBinding(View a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k,
              View l, View m, View n, View o, View p, View q, View r, View s, View t, View u, View v) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
        this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o; this.p = p;
        this.q = q; this.r = r; this.s = s; this.t = t; this.u = u; this.v = v;
    }
}
