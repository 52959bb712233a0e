/*
 * Every m call returns the same shared instance, which is made when the class loads.
 */
package d4;

import z.a_2;

/** Executors. */
public final class h0_2 {
    private static final a_2 DIRECT = new a_2();

    private h0_2() {
    }

    public static a_2 m() {
        return DIRECT;
    }
}
