package packages;

import android.content.Context;

import com.google.android.gms.internal.ads.ji;

/**
 * Gives access to the package manager.
 */
public final class PackageInfoProvider {
    private PackageInfoProvider() {
    }

    public static ji getPackageManager(Context context) {
        // Each call builds a new instance, and nothing is cached.
        return new ji(context);
    }
}
