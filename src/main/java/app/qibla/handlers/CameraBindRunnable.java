/*
 * Runs once the camera provider future is ready and binds two use cases to the CameraFragment's
 * lifecycle. The first is built from a config that carries a target rotation and later receives
 * the preview view's surface provider. The second is a group set to capture mode 1 and the
 * display's current rotation. The camera selector requires the given lens facing. All earlier
 * bindings are dropped with unbindAll before the new binding. Any exception on the way is printed
 * and swallowed, leaving whatever binding state had been reached at that point.
 */
package app.qibla.handlers;

import app.camera.CameraProvider;
import androidx.camera.view.PreviewView;

import app.dispatch2.CameraSelectorBuilder;
import app.camera.CameraFutureSource;
import app.cameracore.CameraConfigBuilder;
import app.camera.config.CameraConfigKeys;
import app.cameracore.CameraConfigOptions;
import app.camera.config.CameraConfigs;
import app.cameracore.CameraConfig;
import app.camera.group.UseCaseGroupBuilder;
import app.camera.usecase.CameraSelectorWrapper;
import app.camera.usecase.CameraUseCaseGroup;
import app.camera.usecase.CameraUseCaseWrapper;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.qibladirection.fragment.CameraFragment;

import java.util.LinkedHashSet;

public final class CameraBindRunnable implements Runnable {
    public final ListenableFuture cameraFuture;
    public final int rotation;
    public final CameraFragment cameraFragment;
    public final int lensFacing;

    /**
     * The source is stored as the future whose get() yields the CameraProvider, n is the target
     * rotation, and n2 is the lens facing.
     */
    public CameraBindRunnable(CameraFutureSource cameraFutureSource, int n, CameraFragment cameraFragment, int n2) {
        this.cameraFuture = cameraFutureSource;
        this.rotation = n;
        this.cameraFragment = cameraFragment;
        this.lensFacing = n2;
    }

    @Override
    public final void run() {
        CameraUseCaseGroup cameraUseCaseGroup;
        CameraSelectorWrapper cameraSelectorWrapper;
        int n = this.lensFacing;
        ListenableFuture listenableFuture = this.cameraFuture;
        CameraFragment fragment = this.cameraFragment;
        y1_2.r("$listenableFuture", listenableFuture);
        y1_2.r("this$0", fragment);
        try {
            // get() blocks until the future is done and throws if it failed, which lands in the
            // catch below.
            Object object = listenableFuture.get();
            y1_2.q("get(...)", object);
            CameraProvider cameraProvider = (CameraProvider) object;
            CameraSelectorBuilder builder = new CameraSelectorBuilder(9);
            int n2 = rotation;
            // A rotation of -1 becomes 0, while any other value such as 3 is kept.
            int n3 = n2 == -1 ? 0 : n2;
            ((CameraConfigBuilder) builder.target).insertOption(CameraConfigOptions.OPTION_TARGET_ROTATION, Integer.valueOf(n3));
            CameraConfig cameraConfig = builder.buildConfig();
            CameraConfigs.validate(cameraConfig);
            CameraUseCaseWrapper imageCapture = new CameraUseCaseWrapper(cameraConfig);
            UseCaseGroupBuilder useCaseGroupBuilder = new UseCaseGroupBuilder(1);
            CameraConfigBuilder configBuilder = useCaseGroupBuilder.configBuilder;
            configBuilder.insertOption(CameraConfigKeys.CAPTURE_MODE, 1);
            // The rotation is read from the default display at bind time, so a later turn of the
            // device is not reflected until run executes again.
            int n4 = fragment.requireActivity().getWindowManager().getDefaultDisplay().getRotation();
            configBuilder.insertOption(CameraConfigOptions.OPTION_APP_TARGET_ROTATION, Integer.valueOf(n4));
            cameraUseCaseGroup = useCaseGroupBuilder.build();
            CameraSelectorBuilder cameraSelectorBuilder = new CameraSelectorBuilder(8);
            cameraSelectorBuilder.requireLensFacing(n);
            cameraSelectorWrapper = new CameraSelectorWrapper((LinkedHashSet) cameraSelectorBuilder.target);
            // Unbinding first stops use cases from an earlier run staying bound next to the new
            // pair.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(fragment, cameraSelectorWrapper, imageCapture, cameraUseCaseGroup);
            // The preview view in the fragment's binding supplies the surface for the first use
            // case.
            imageCapture.setSurfaceProvider(((PreviewView) fragment.getBinding().camerapreview).getSurfaceProvider());
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
