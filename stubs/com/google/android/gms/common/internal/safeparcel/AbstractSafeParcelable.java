package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

// Stand-in for the Play services base class of safe parcelables; only what the app uses.
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
