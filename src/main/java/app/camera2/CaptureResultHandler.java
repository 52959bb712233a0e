/*
 * Completes a pending future once a finished capture shows that an earlier request has taken
 * effect; mode chooses the check, and data holds the object that owns the completer. Mode 0
 * compares the torch state of the result's request with a TorchControl, and every other mode
 * matches a request tag against a config.ControlState.
 */
package app.camera2;

import androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class CaptureResultHandler
    implements CaptureResultListener {
    public final int mode;
    public final java.lang.Object data;

    public CaptureResultHandler(int mode, java.lang.Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override /* SettingsImpl */
    public final boolean onCaptureResult(android.hardware.camera2.TotalCaptureResult totalCaptureResult) {
        int i = this.mode;
        java.lang.Object obj = this.data;
        switch (i) {
            case 0: {
                TorchControl torchControl = (TorchControl) obj;
                // Nothing is checked while no enable request is waiting.
                if (torchControl.enableCompleter != null) {
                    android.hardware.camera2.CaptureRequest request = totalCaptureResult.getRequest();
                    java.lang.Integer flashMode = request.get(android.hardware.camera2.CaptureRequest.FLASH_MODE);
                    // A null flash mode counts as not FLASH_MODE_TORCH. The completer is cleared after
                    // completing, so it completes at most once.
                    if ((flashMode != null && flashMode.intValue() == android.hardware.camera2.CaptureRequest.FLASH_MODE_TORCH) == torchControl.torchEnabled) {
                        torchControl.enableCompleter.set(null);
                        torchControl.enableCompleter = null;
                    }
                }
                return false;
            }
            default: {
                config.ControlState controlState = (config.ControlState) obj;
                java.lang.Object tag;
                java.lang.Integer num;
                Completer completer;
                // A result matches only if its request carries a TagBundle whose
                // "Camera2CameraControl" entry equals the pending completer's hash code; results
                // of other requests leave the completer waiting for a later one.
                if ((Completer) controlState.pendingCompleter != null
                        && (tag = totalCaptureResult.getRequest().getTag()) instanceof androidx.camera.core.impl.TagBundle
                        && (num = (java.lang.Integer) ((androidx.camera.core.impl.TagBundle) tag).getTag("Camera2CameraControl")) != null
                        && num.equals(((Completer) controlState.pendingCompleter).hashCode())) {
                    // The field is cleared before set() runs, so a later result with the same tag
                    // finds no completer.
                    completer = (Completer) controlState.pendingCompleter;
                    controlState.pendingCompleter = null;
                } else {
                    completer = null;
                }
                if (completer != null) {
                    completer.set(null);
                }
                return false;
            }
        }
    }
}
