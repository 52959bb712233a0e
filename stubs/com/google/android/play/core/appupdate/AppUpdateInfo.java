/* Stand-in for Play In-App Updates, which needs the Play Store: the store never has an update. */
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    /** UpdateAvailability.UPDATE_NOT_AVAILABLE */
    public int updateAvailability() {
        return 1;
    }

    public boolean isUpdateTypeAllowed(int type) {
        // Always false here; the Play library reports which update types the store allows.
        return false;
    }

    /** InstallStatus.UNKNOWN */
    public int installStatus() {
        return 0;
    }
}
