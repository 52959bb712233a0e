package i6;

/** A native-ad callback. */
public interface NativeAdCallback {
}
