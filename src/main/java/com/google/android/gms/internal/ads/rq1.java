package com.google.android.gms.internal.ads;

/** An ads pipeline input. */
public class rq1 {
}
