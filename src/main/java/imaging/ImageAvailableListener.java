package imaging;

/** Told when an image source has an image. */
public interface ImageAvailableListener {
    /**
     * Receives the source itself, so the image must be acquired from it.
     */
    void onImageAvailable(ImageSource source);
}
