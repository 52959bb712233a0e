/*
 * Receives a successful update-info result and passes it, with the stored callback, to
 * InAppUpdate's start or resume handler, chosen by kind.
 */
package listeners;

import app.functional.OneArgFunction;

import com.google.android.gms.tasks.OnSuccessListener;
import com.melrozo.qibladirection.utils.InAppUpdate;

/** Hands the store's update info to InAppUpdate's start (kind 0) or resume (kind 1) callback. */
public final class ForecastAction implements OnSuccessListener<Object> {
    private final int kind;
    private final OneArgFunction callback;

    public ForecastAction(int kind, OneArgFunction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // Any kind other than 0 goes to the resume handler.
        if (kind == 0) {
            InAppUpdate.runInitCallback(callback, result);
        } else {
            InAppUpdate.runResumeCallback(callback, result);
        }
    }
}
