package com.google.android.gms.internal.ads;

/** An image-processing request. */
public class fp0 {
}
