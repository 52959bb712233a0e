package quirks;

import android.os.Build;

/** Devices whose listed output sizes include some that fail: the Galaxy J7 Prime and J7 on API 27 and up. */
public final class ExcludedSizesQuirk {
    private ExcludedSizesQuirk() {
    }

    public static boolean isFirstExcludedModel() {
        // Brand and device compare ignoring case, and below API 27 neither model ever matches.
        return "SAMSUNG".equalsIgnoreCase(Build.BRAND) && "ON7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
    }

    public static boolean isSecondExcludedModel() {
        return "SAMSUNG".equalsIgnoreCase(Build.BRAND) && "J7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
    }
}
