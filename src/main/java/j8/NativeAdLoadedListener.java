package j8;

import com.google.android.gms.internal.ads.ar;

/** Told when a native ad is loaded. */
public interface c_2<T> {
    void b(ar nativeAd);
}
