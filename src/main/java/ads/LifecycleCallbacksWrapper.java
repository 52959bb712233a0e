package ads;

import video.VideoLifecycleListener;

/** Passes a video's lifecycle calls from the ads service to the listener. */
public final class LifecycleCallbacksWrapper {
    public final VideoLifecycleListener listener;

    /**
     * The listener is stored as given; a null one is not rejected.
     */
    public LifecycleCallbacksWrapper(VideoLifecycleListener listener) {
        this.listener = listener;
    }
}
