/*
 * Reports whether the installed Play Store package has a version code at or above a fixed minimum.
 * It reads that code through the measurement context, and on failure it logs a warning and answers
 * false.
 */
package app.measurement;

import com.google.android.gms.internal.ads.ji;

import packages.PackageInfoProvider;

public final class PlayStoreVersionChecker {

    public final AppMeasurement context;

    public PlayStoreVersionChecker(ServiceCallbacks callbacks) {
        this.context = callbacks.measurement;
    }

    /**
     * Returns false for a null package manager or for any exception during the lookup, and true
     * only when versionCode is 80837300 or more.
     */
    public final boolean isPlayStoreCompatible() {
        AppMeasurement measurement = this.context;
        try {
            ji packageManager = PackageInfoProvider.getPackageManager(measurement.context);
            if (packageManager == null) {
                AppMeasurement.ensureInitialized(measurement.logger);
                measurement.logger.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // Lowest Play Store version code accepted for Install Referrer
            return (packageManager.d("com.android.vending", 128).versionCode) >= 80837300;
        } catch (Exception e) {
            AppMeasurement.ensureInitialized(measurement.logger);
            measurement.logger.warning.log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
