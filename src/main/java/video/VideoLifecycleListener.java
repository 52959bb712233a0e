package video;

/** Told of an ad video's start, pause and end. */
public interface VideoLifecycleListener {
}
