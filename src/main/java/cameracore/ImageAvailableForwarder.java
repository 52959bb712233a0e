/*
 * Each reader callback posts one task to the executor, which calls the listener with the stored
 * source rather than the reader that fired.
 */
package cameracore;

import android.media.ImageReader;

import imaging.ImageAvailableListener;
import imaging.ImageSource;

import java.util.concurrent.Executor;

/** Passes a reader's image-available calls to the listener on its executor. */
public final class ImageAvailableForwarder implements ImageReader.OnImageAvailableListener {
    public final ImageSource source;
    public final Executor executor;
    public final ImageAvailableListener listener;

    public ImageAvailableForwarder(ImageSource source, Executor executor, ImageAvailableListener listener) {
        this.source = source;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        // Reading the image is left to the listener; this callback only schedules the call.
        executor.execute(() -> listener.onImageAvailable(source));
    }
}
