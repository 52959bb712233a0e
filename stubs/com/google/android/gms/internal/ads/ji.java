package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

// Stand-in for the Play services package manager wrapper.
public final class ji {
    private final Context context;

    public ji(Context context) {
        this.context = context;
    }

    public PackageInfo d(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
