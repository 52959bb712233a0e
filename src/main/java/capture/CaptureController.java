package capture;

/** Takes capture requests. */
public interface CaptureController {
    /**
     * One request per call, with nothing returned.
     */
    void submit(CaptureRequestSpec request);
}
