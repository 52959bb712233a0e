package animation;

/** An animation frame's range, values and progress. */
public final class FrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    /**
     * The progress fields are plain floats; no range is enforced here.
     */
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
