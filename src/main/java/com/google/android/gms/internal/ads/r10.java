package com.google.android.gms.internal.ads;

/** An ads lifecycle event. */
public class r10 {
}
