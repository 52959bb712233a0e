package com.google.android.gms.internal.ads;

/** Where ads pings are sent. */
public class jd0 {
}
