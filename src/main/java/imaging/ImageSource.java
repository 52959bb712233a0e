/*
 * Describes a camera image queue. A listener, run on its executor, hears of new images, which are
 * acquired as the latest or next one until close.
 */
package imaging;

import android.view.Surface;

import cameracore.ImageHandle;

import java.util.concurrent.Executor;

/** A source of camera images. */
public interface ImageSource {
    Surface getSurface();

    ImageHandle acquireLatestImage();

    ImageHandle acquireNextImage();

    void close();

    int getImageFormat();

    int getHeight();

    int getWidth();

    int getMaxImages();

    void clearOnImageAvailableListener();

    void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);
}
