package capture;

/** A capture request. */
public class CaptureRequestSpec {
}
