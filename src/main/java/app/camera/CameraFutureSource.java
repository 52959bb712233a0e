package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

/** The future of the camera provider. */
public interface CameraFutureSource extends ListenableFuture {
}
