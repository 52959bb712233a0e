/*
 * Static helpers grouped in an abstract holder: binary search over the leading part of sorted int
 * and long arrays, a typed dynamic-proxy factory, a font-provider query that checks the provider's
 * signing certificates before reading its font rows, and an AAC AudioSpecificConfig parser that
 * turns header fields into sample rate, channel count and a MIME string. It also holds shared
 * constant tables: AAC sample rates and channel counts used by the parser, zero-length arrays, and
 * lists of platform attribute ids for vector drawables and animators.
 */
package app.util2;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.activity.h_2;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;

import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.rc0;
import com.google.android.gms.internal.ads.us0;
import com.google.android.gms.internal.ads.ux;
import com.google.android.gms.internal.ads.xs0;
import com.google.android.gms.internal.play_billing.y1_2;

import app.dispatch2.CameraSelectorBuilder;
import app.provider.QueryWrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.camera2.ByteArrayComparator;

import app.collection.LongObjectMap;

public abstract class MediaUtils {

    // --- Binary Search Utilities ---

    public static int binarySearchInts(int length, int key, int[] array) {
        // Searches only indexes 0 to length-1, which must be sorted ascending; a hit returns its
        // index, a miss returns ~insertionPoint, always negative. Example: array {2,5,9}, key 6:
        // mid 1 (5<6) sets low 2, mid 2 (9>6) sets high 1, loop ends, returns ~2 = -3. A length of
        // 0 returns -1.
        int low = 0;
        int high = length - 1;

        while (low <= high) {
            // Unsigned shift halves the sum correctly even if low+high exceeds Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midVal = array[mid];

            if (midVal < key) {
                low = mid + 1;
            } else if (midVal > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static int binarySearchLongs(long[] array, int length, long key) {
        // Same search over longs; note the argument order array, length, key differs from the int
        // version. With duplicates, any matching index may be returned.
        int low = 0;
        int high = length - 1;

        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = array[mid];

            if (midVal < key) {
                low = mid + 1;
            } else if (midVal > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    public static final int binarySearchIntsNonNull(int length, int key, int[] array) {
        y1_2.r("<this>", array);
        // Same algorithm and return convention as binarySearchInts, with arguments in the same
        // length, key, array order.
        int low = 0;
        int high = length - 1;

        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midVal = array[mid];

            if (midVal < key) {
                low = mid + 1;
            } else if (midVal > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }

    // --- Proxy Helpers ---

    public static Object createProxy(Class<?> interfaceClass, InvocationHandler handler) {
        // A null handler yields null rather than a proxy. The proxy is defined in MediaUtils'
        // class loader, so interfaceClass must be visible from it, and cast checks the result
        // against interfaceClass.
        if (handler == null) return null;
        return interfaceClass.cast(Proxy.newProxyInstance(
            MediaUtils.class.getClassLoader(),
            new Class<?>[]{interfaceClass},
            handler
        ));
    }

    // --- Font Provider Query ---

    public static FontFamilyResult queryFontProvider(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        // Returns status 0 with the fonts found, or status 1 when no certificate set matches the
        // provider's signatures.
        ArrayList<FontInfo> fonts = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        Resources resources = context.getResources();

        ProviderInfo info = packageManager.resolveContentProvider(request.getProviderAuthority(), 0);
        // Throws NameNotFoundException when no provider resolves the authority, or when the
        // provider belongs to a different package than the request names.
        if (info == null) {
            throw new PackageManager.NameNotFoundException(h_2.o("No package found for authority: ", request.getProviderAuthority()));
        }
        if (!info.packageName.equals(request.getProviderPackage())) {
            throw new PackageManager.NameNotFoundException("Found content provider " + request.getProviderAuthority() + ", but package was not " + request.getProviderPackage());
        }

        // Without PackageManager.GET_SIGNATURES the signatures field is not
        // filled in.
        Signature[] signatures = packageManager.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES).signatures;
        ArrayList<byte[]> signatureList = new ArrayList<>();
        for (Signature signature : signatures) {
            signatureList.add(signature.toByteArray());
        }
        // The provider's signatures and each expected set are sorted with the same comparator, so
        // matching ignores order and becomes a pairwise Arrays.equals check.
        Collections.sort(signatureList, SIGNATURE_COMPARATOR);

        List<List<byte[]>> fetchedCerts = request.getCertificates();
        // Certificates given inline take priority; only when absent are they read from the array
        // resource id in the request.
        if (fetchedCerts == null) {
            fetchedCerts = FontResourcesParserCompat.readCerts(resources, request.getCertificatesArrayResId());
        }

        boolean trusted = false;
        for (int i = 0; i < fetchedCerts.size(); i++) {
            ArrayList<byte[]> expectedSignatures = new ArrayList<>(fetchedCerts.get(i));
            Collections.sort(expectedSignatures, SIGNATURE_COMPARATOR);
            // A set matches only with the same count and identical bytes at each sorted position;
            // the first matching set ends the loop. An empty certificate list leaves trusted
            // false.
            boolean match = signatureList.size() == expectedSignatures.size();
            if (match) {
                for (int j = 0; j < signatureList.size(); j++) {
                    if (!Arrays.equals(signatureList.get(j), expectedSignatures.get(j))) {
                        match = false;
                        break;
                    }
                }
            }
            if (match) {
                trusted = true;
                break;
            }
        }

        if (!trusted) {
            return new FontFamilyResult(1, null);
        }

        String authority = info.authority;
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        Uri fileBaseUri = new Uri.Builder().scheme("content").authority(authority).appendPath("file").build();

        // Below Android N a LegacyContentQuery performs the query, otherwise a
        // CameraSelectorBuilder; both are QueryWrapper instances closed in the finally block.
        QueryWrapper queryPerformer = (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? new app.compat.LegacyContentQuery(context, uri) : new CameraSelectorBuilder(context, uri);
        Cursor cursor = null;
        try {
            cursor = queryPerformer.query(
                uri,
                new String[]{"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"},
                new String[]{request.getQuery()}
            );

            // A null or empty cursor leaves fonts empty, so the method still returns status 0 with
            // a zero-length array.
            if (cursor != null && cursor.getCount() > 0) {
                int resultCodeColumnIndex = cursor.getColumnIndex("result_code");
                fonts = new ArrayList<>();
                int idColumnIndex = cursor.getColumnIndex("_id");
                int fileIdColumnIndex = cursor.getColumnIndex("file_id");
                int ttcIndexColumnIndex = cursor.getColumnIndex("font_ttc_index");
                int weightColumnIndex = cursor.getColumnIndex("font_weight");
                int italicColumnIndex = cursor.getColumnIndex("font_italic");

                while (cursor.moveToNext()) {
                    // Each missing column falls back to a default: result code 0, TTC index 0,
                    // weight 400 and non-italic; italic is true only when the column holds exactly
                    // 1.
                    int secondaryResultCode = resultCodeColumnIndex != -1 ? cursor.getInt(resultCodeColumnIndex) : 0;
                    int ttcIndex = ttcIndexColumnIndex != -1 ? cursor.getInt(ttcIndexColumnIndex) : 0;
                    Uri fileUri = fileIdColumnIndex == -1 ? 
                        ContentUris.withAppendedId(uri, cursor.getLong(idColumnIndex)) :
                        ContentUris.withAppendedId(fileBaseUri, cursor.getLong(fileIdColumnIndex));
                    int weight = weightColumnIndex != -1 ? cursor.getInt(weightColumnIndex) : 400;
                    boolean italic = italicColumnIndex != -1 && cursor.getInt(italicColumnIndex) == 1;
                    fonts.add(new FontInfo(fileUri, ttcIndex, weight, italic, secondaryResultCode));
                }
            }
        } finally {
            // Runs even when the query throws, closing the cursor before the query wrapper.
            if (cursor != null) cursor.close();
            queryPerformer.close();
        }
        return new FontFamilyResult(0, fonts.toArray(new FontInfo[0]));
    }

    /**
     * Shared comparator that both signature lists in queryFontProvider are sorted with; using one
     * instance for both sides keeps the pairwise comparison aligned.
     */
    public static final ByteArrayComparator SIGNATURE_COMPARATOR = new ByteArrayComparator(3);

    // --- String Helpers ---

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    // --- Codec Constants Arrays ---

    public static final int[] SAMPLE_RATE_TABLE = {
        96000, 88200, 64000, 48000, 44100, 32000, 24000,
        22050, 16000, 12000, 11025, 8000, 7350
    };

    /**
     * Maps an AAC channel configuration to a channel count; -1 marks values the parser rejects.
     * Example: config 7 gives 8 channels, config 3 gives 3, config 8 gives -1.
     */
    public static final int[] AAC_CHANNEL_CONFIG_MAP = {
        0, 1, 2, 3, 4, 5, 6, 8,
        -1, -1, -1, 7, 8, -1, 8, -1
    };

    public static final xs0 SHARED_LOCK_STATE = new xs0(13);
    public static final rc0 SHARED_CACHE_STATE = new rc0(9);

    // --- Empty Primitives ---

    public static final int[] EMPTY_INTS = new int[0];
    /**
     * Shared zero-length arrays; an empty array has no elements to change, so one instance can
     * serve every caller.
     */
    public static final Object[] EMPTY_OBJECTS_A = new Object[0];
    public static final int[] EMPTY_INTS_B = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS_B = new Object[0];
    public static final LongObjectMap EMPTY_SPARSE_PAIR = new LongObjectMap(new long[0], new Object[0]);

    // --- Vector Drawable And Animator Attribute Arrays ---

    public static final int[] VECTOR_DRAWABLE_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    /**
     * With the lists around it, an ordered list of platform attribute ids; when passed to
     * obtainStyledAttributes, each id's position is the index read from the TypedArray, so
     * reordering entries shifts those indexes.
     */
    public static final int[] VECTOR_GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] VECTOR_PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] VECTOR_CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
    public static final int[] ANIMATED_VECTOR_ATTRS = {android.R.attr.drawable};
    public static final int[] ANIMATED_VECTOR_TARGET_ATTRS = {android.R.attr.name, android.R.attr.animation};
    public static final int[] ANIMATOR_ATTRS = {android.R.attr.interpolator, android.R.attr.duration, android.R.attr.startOffset,
            android.R.attr.repeatCount, android.R.attr.repeatMode, android.R.attr.valueFrom, android.R.attr.valueTo,
            android.R.attr.valueType};
    public static final int[] ANIMATOR_SET_ATTRS = {android.R.attr.ordering};
    public static final int[] PROPERTY_VALUES_HOLDER_ATTRS = {android.R.attr.valueFrom, android.R.attr.valueTo, android.R.attr.valueType,
            android.R.attr.propertyName};
    public static final int[] KEYFRAME_ATTRS = {android.R.attr.value, android.R.attr.interpolator, android.R.attr.valueType,
            android.R.attr.fraction};
    public static final int[] PROPERTY_ANIMATOR_ATTRS = {android.R.attr.propertyName, android.R.attr.pathData, android.R.attr.propertyXName,
            android.R.attr.propertyYName};

    // --- AAC Audio Parsing ---

    public static app.audio.AacConfig parseAudioSpecificConfig(a2_2 reader, boolean withEpConfig) throws ux {
        // Reads the header fields in order: object type, sampling frequency, channel
        // configuration, then for object types 5 and 29 a second frequency and object type, and,
        // when withEpConfig is set, the type-specific config and epConfig. The returned sample
        // rate and channel count are the last ones read.
        int channelCount;
        int audioObjectType = reader.e(5);
        // 31 is an escape: the type becomes the following e(6) value plus 32, so 10 gives 42.
        if (audioObjectType == 31) {
            audioObjectType = reader.e(6) + 32;
        }
        int sampleRate = parseAacSamplingFrequency(reader);
        int channelConfig = reader.e(4);

        // The MIME string is built from the first object type, before the 5/29 branch can replace
        // it.
        String mimeType = com.google.android.gms.internal.measurement.a2_2.h("mp4a.40.", audioObjectType);
        // For types 5 and 29 the second frequency overrides the first, and a second object type is
        // read with the same 31 escape; only when that type is 22 is channelConfig read again.
        if (audioObjectType == 5 || audioObjectType == 29) {
            sampleRate = parseAacSamplingFrequency(reader);
            int objectType = reader.e(5);
            if (objectType == 31) {
                audioObjectType = reader.e(6) + 32;
            } else {
                audioObjectType = objectType;
            }
            if (audioObjectType == 22) {
                channelConfig = reader.e(4);
            }
        }

        if (withEpConfig) {
            // Only the listed object types are accepted here; any other throws ux naming the type.
            switch (audioObjectType) {
                case 1: case 2: case 3: case 4: case 6: case 7: case 17: case 19:
                case 20: case 21: case 22: case 23:
                    // The first flag only triggers a us0.e call and parsing continues; the second,
                    // when set, is followed by k(14).
                    if (reader.m()) {
                        us0.e("AacUtil", "Unexpected frameLengthFlag = 1");
                    }
                    if (reader.m()) {
                        reader.k(14);
                    }
                    boolean extensionFlag = reader.m();
                    int config = channelConfig;
                    // A channel configuration of 0 is rejected here with
                    // UnsupportedOperationException, not ux.
                    if (config == 0) {
                        throw new UnsupportedOperationException();
                    }
                    // Types 6 and 20 take an extra k(3) step; with extensionFlag set, type 22
                    // takes k(16), types 17, 19, 20 and 23 take k(3), and all then take k(1).
                    switch (audioObjectType) {
                        case 6:
                        case 20:
                            reader.k(3);
                            break;
                    }
                    if (extensionFlag) {
                        switch (audioObjectType) {
                            case 22: reader.k(16); break;
                            case 17: case 19: case 20: case 23: reader.k(3); break;
                        }
                        reader.k(1);
                    }
                    break;
                default: throw ux.b("Unsupported audio object type: " + audioObjectType);
            }
            // epConfig is read only for types 17 and 19 to 23, and values 2 and 3 throw ux.
            switch (audioObjectType) {
                case 17: case 19: case 20: case 21: case 22: case 23:
                    {
                        int ep = reader.e(2);
                        if (ep == 2 || ep == 3) {
                            throw ux.b("Unsupported epConfig: " + ep);
                        }
                    }
            }
        }
        
        // A -1 entry in the channel map throws ux; channelConfig 2 gives 2 channels, 13 throws.
        channelCount = AAC_CHANNEL_CONFIG_MAP[channelConfig];
        if (channelCount == -1) {
            throw ux.a(null, null);
        }
        return new app.audio.AacConfig(sampleRate, channelCount, mimeType);
    }

    public static int parseAacSamplingFrequency(a2_2 reader) throws ux {
        // Frequency indexes 0 to 12 select from SAMPLE_RATE_TABLE, so 3 gives 48000 and 11 gives
        // 8000; 13 and 14 throw ux; 15 takes an explicit rate from e(24), throwing ux first if a()
        // is below 24.
        int frequencyIndex = reader.e(4);
        if (frequencyIndex == 15) {
            if (reader.a() < 24) {
                throw ux.a("AAC header insufficient data", null);
            }
            return reader.e(24);
        } else if (frequencyIndex >= 13) {
            throw ux.a("AAC header wrong Sampling Frequency Index", null);
        } else {
            return SAMPLE_RATE_TABLE[frequencyIndex];
        }
    }
}
