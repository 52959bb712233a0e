package com.google.android.gms.internal.ads;

import k3.a_2;

// Stand-in for the Google Mobile Ads SDK's asynchronous loader.
public interface ce1 {
    Object d(a_2 request);
}
