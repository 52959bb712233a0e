package j8;

import com.google.android.gms.internal.ads.ar;

/** Told when a native ad is loaded. */
public interface NativeAdLoadedListener<T> {
    void b(ar nativeAd);
}
