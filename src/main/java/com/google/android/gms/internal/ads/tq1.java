package com.google.android.gms.internal.ads;

/** An ads pipeline output. */
public class tq1 {
}
