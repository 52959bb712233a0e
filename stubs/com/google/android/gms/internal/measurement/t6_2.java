package com.google.android.gms.internal.measurement;

// Stand-in for the Play services protobuf generated message.
public abstract class t6_2 extends i5_2 {
}
