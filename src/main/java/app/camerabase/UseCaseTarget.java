package app.camerabase;

/** The use case a preview config targets. */
public final class UseCaseTarget {
}
