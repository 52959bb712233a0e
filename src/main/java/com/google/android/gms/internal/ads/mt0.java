/*
 * Holds tracked operations in the order a adds them, duplicates included, until i empties the
 * list.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

/** Collects tracked operations; i() flushes them. */
public class mt0 {
    public final List<jt0> pending = new ArrayList<>();

    public void a(jt0 operation) {
        pending.add(operation);
    }

    public void i() {
        pending.clear();
    }
}
