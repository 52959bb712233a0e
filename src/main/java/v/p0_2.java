package v;

import androidx.camera.core.impl.ImageReaderProxy;

/** A closable image reader: X guards it, g0 is the reader, Y how many images are free. */
public final class p0_2 {
    /**
     * Final, so every thread synchronizes on the same monitor.
     */
    public final Object X = new Object();
    public ImageReaderProxy g0;
    public int Y;
}
