package com.google.android.gms.internal.ads;

/** An ads content source. */
public class xi {
}
