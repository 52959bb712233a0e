/*
 * Receives the update info from the store's update check and, by kind, starts or resumes an update
 * through InAppUpdate. At start it begins a flexible update when one is available and allowed, and
 * falls back to an immediate one. On resume it completes a downloaded flexible update, or restarts
 * an immediate update that is still in progress.
 */
package helpers;

import app.functional.OneArgFunction;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.melrozo.qibladirection.utils.InAppUpdate;

/** Acts on the store's update info: at start (kind 0) and on resume (kind 1). */
public final class UpdateCallback implements OneArgFunction {
    private static final int FLEXIBLE = 0;
    private static final int IMMEDIATE = 1;
    private static final int UPDATE_AVAILABLE = 2;
    private static final int UPDATE_IN_PROGRESS = 3;
    private static final int DOWNLOADED = 11;

    private final InAppUpdate update;
    private final int kind;

    public UpdateCallback(InAppUpdate update, int kind) {
        this.update = update;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        AppUpdateInfo info = (AppUpdateInfo) arg;
        if (kind == 0) {
            // a flexible update where the store allows it, else an immediate one
            if (info.updateAvailability() == UPDATE_AVAILABLE) {
                if (info.isUpdateTypeAllowed(FLEXIBLE)) {
                    update.startUpdate(info, FLEXIBLE);
                } else if (info.isUpdateTypeAllowed(IMMEDIATE)) {
                    update.startUpdate(info, IMMEDIATE);
                }
            }
        } else if (info.installStatus() == DOWNLOADED) {
            update.flexibleUpdateDownloadCompleted();
        } else if (update.currentType == IMMEDIATE && info.updateAvailability() == UPDATE_IN_PROGRESS) {
            update.startUpdate(info, IMMEDIATE);
        }
        return null;
    }
}
