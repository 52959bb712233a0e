package com.melrozo.direction.qibladirection.databinding;

/**
 * View binding of the home screen (fragment_main), fields in layout order: root, toolbar, app bar,
 * clDatesSettings, clMoving, collapsing toolbar, background, compass, compass-selected, qibla arrow,
 * liIslamicDate, liNameCity, placeholder, nextNamaz, the scroll items binding, scroll view,
 * tvCurrentTime, tvCurrntCity, tvDAteIslamic, tvRemainingTime, tvTimeHours, tvUpComing, tv_workaround.
 */
public final class FragmentMainBinding {
    /**
     * The fields are untyped, so users cast each one to its view type; a misplaced argument only
     * fails at that cast.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object q;
    public final Object r;
    public final Object s;
    public final Object t;
    public final Object u;
    public final Object v;
    public final Object w;

    /**
     * Takes twenty-three values in the class comment's order; nothing checks types or count here.
     */
    public FragmentMainBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p, Object q, Object r, Object s, Object t, Object u, Object v, Object w) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
    }
}
