package adutil;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/** Ads helpers: the device's hashed id and the ad classes whose loadAd calls are traced. */
public final class AdUtil {
    public static final String adViewClassName = "com.google.android.gms.ads.AdView";
    public static final String interstitialClassName = "com.google.android.gms.ads.InterstitialAd";
    public static final String adLoaderClassName = "com.google.android.gms.ads.AdLoader";
    public static final String managerAdViewClassName = "com.google.android.gms.ads.doubleclick.PublisherAdView";
    public static final String managerInterstitialClassName = "com.google.android.gms.ads.doubleclick.PublisherInterstitialAd";
    public static final String searchAdViewClassName = "com.google.android.gms.ads.search.SearchAdView";

    /** The upper-case MD5 of the device's Android id, as test device lists hold it. */
    public static String deviceIdHash(Context context) {
        // A null id hashes the text "emulator" instead, so a hash is still produced.
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update((androidId == null ? "emulator" : androidId).getBytes());
            // Signum 1 keeps the digest positive, and %032X pads leading zeros, so the result is
            // always 32 upper-case hex digits.
            return String.format(Locale.US, "%032X", new BigInteger(1, md5.digest()));
        } catch (NoSuchAlgorithmException e) {
            // Null when MD5 is unavailable, so callers must handle a null hash.
            return null;
        }
    }
}
