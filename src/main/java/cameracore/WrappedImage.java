package cameracore;

import android.media.Image;

/** A camera image over a framework image. */
public final class WrappedImage implements ImageHandle {
    public final Image image;

    public WrappedImage(Image image) {
        this.image = image;
    }

    @Override
    public void close() {
        // Closing this closes the framework image, which is unusable afterwards.
        image.close();
    }
}
