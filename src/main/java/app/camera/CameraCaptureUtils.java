/*
 * Static helpers that read typed values out of option containers and use-case config holders,
 * merge two readable camera configs, and turn small integer codes into name strings. The readers
 * cast whatever getValue or getOrDefaultValue returns, so a stored value of another type surfaces
 * as a ClassCastException. mergeConfigs seeds a builder from config2 and then has mergeOption
 * write every key of config1 over it. The name lookups return the literal string "null" for codes
 * outside their range.
 */
package app.camera;

import options.OptionSpec;

import android.hardware.camera2.CaptureResult;
import android.os.Parcel;
import android.view.View;

import app.ui2.CallbackDispatcher;

import merge.MergedConfigEntry;

import java.util.Objects;

import java.util.Set;

import androidx.camera.core.DynamicRange;

import app.cameracore.CameraConfigBuilder;
import app.cameracore.CameraConfigOptions;
import config.CaptureRequestOptions;
import app.cameracore.ConfigOption;
import app.cameracore.ConfigOptionValue;
import app.cameracore.ImmutableConfig;
import config.OptionsContainer;
import app.cameracore.ReadableConfig;
import config.StreamConfig;
import config.UseCaseConfigHolder;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CameraCaptureUtils {

    public static CaptureResult getCaptureResult() {
        // Always yields null, so callers must handle a null result.
        return null;
    }

    public static StreamConfig getStreamConfig(OptionsContainer options) {
        // No default is supplied here, unlike the readers below, and the cast assumes the stored
        // value is a StreamConfig.
        return (StreamConfig) options.getValue(OptionsContainer.OPTION_STREAM_CONFIG);
    }

    public static DynamicRange getInputDynamicRange(OptionsContainer options) {
        // A missing input dynamic range falls back to DynamicRange.UNSPECIFIED rather than null. The
        // non-null check still guards against a stored null value.
        DynamicRange requested = (DynamicRange) options.getOrDefaultValue(CaptureRequestOptions.OPTION_INPUT_DYNAMIC_RANGE, DynamicRange.UNSPECIFIED);
        Objects.requireNonNull(requested);
        return requested;
    }

    public static int getIntOption(OptionsContainer options) {
        // A stored null would pass the cast but throw a NullPointerException when unboxed to int.
        return (Integer) options.getValue(OptionsContainer.OPTION_INT);
    }

    public static int getIntOptionOrDefault(OptionsContainer options) {
        // Yields 0 when the option is absent.
        return (Integer) options.getOrDefaultValue(OptionsContainer.OPTION_INT, 0);
    }

    public static boolean getBooleanOption(OptionsContainer options) {
        // Absent options read as false.
        return (Boolean) options.getOrDefaultValue(OptionsContainer.OPTION_BOOLEAN, Boolean.FALSE);
    }

    public static boolean getBooleanOptionAlt(OptionsContainer options) {
        return (Boolean) options.getOrDefaultValue(OptionsContainer.OPTION_BOOLEAN_ALT, Boolean.FALSE);
    }

    public static Set getOptionKeys(UseCaseConfigHolder holder) {
        return holder.getConfig().getKeys();
    }

    public static Object getOption(UseCaseConfigHolder holder, ConfigOption key) {
        return holder.getConfig().getValue(key);
    }

    public static Object getOptionOrDefault(UseCaseConfigHolder holder, ConfigOption key, Object defaultValue) {
        return holder.getConfig().getOrDefaultValue(key, defaultValue);
    }

    public static void addSessionListener(UseCaseConfigHolder holder, CallbackDispatcher dispatcher) {
        holder.getConfig().addListener(dispatcher);
    }

    /**
     * Only 1 and 2 are accepted and returned unchanged. Any other value reaches throw null, which
     * throws a NullPointerException.
     */
    public static int mapIntToMode(int value) {
        switch (value) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                throw null;
        }
    }

    public static float scaleAndOffset(float x, float min, float scale, float offset) {
        // Maps x linearly from an origin at min. For example, x=5, min=2, scale=3, offset=1 gives
        // (5-2)*3+1 = 10.
        return (x - min) * scale + offset;
    }

    public static String formatPair(String prefix, int number, String suffix, int code) {
        // For example, ("id", 7, ":", 42) gives "id7:42".
        return new StringBuilder(prefix).append(number).append(suffix).append(code).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder, so it stays changed, and the returned string includes
     * anything it already held.
     */
    public static String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper iface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled right after the binder is read, so the caller must not touch it
        // again.
        parcel.recycle();
        return iface;
    }

    public static void requireNullView(View view) {
        // Any non-null view throws ClassCastException, and only null passes.
        if (view != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullClient(com.google.android.gms.common.api.GoogleApiClient client) {
        if (client != null) {
            throw new ClassCastException();
        }
    }

    public static ImmutableConfig mergeConfigs(ReadableConfig config1, ReadableConfig config2) {
        // With both inputs null, the shared EMPTY config is returned and no builder is made.
        if (config1 == null && config2 == null) {
            return ImmutableConfig.EMPTY;
        }
        // Seeding from config2 keeps its options unless config1 sets the same key.
        CameraConfigBuilder builder = config2 != null ? CameraConfigBuilder.from(config2) : CameraConfigBuilder.create();
        if (config1 != null) {
            // Inserting config1's keys last lets each of them replace config2's entry.
            for (ConfigOption option : (Set<ConfigOption>) config1.getKeys()) {
                mergeOption(builder, config2, config1, option);
            }
        }
        return ImmutableConfig.from(builder);
    }

    // Values from config1 win; for the resolution-selector option, unset fields are filled from config2.
    public static void mergeOption(CameraConfigBuilder builder, ReadableConfig config2, ReadableConfig config1, ConfigOption option) {
        // The resolution-selector option is combined field by field instead of being replaced whole.
        if (Objects.equals(option, CameraConfigOptions.OPTION_RESOLUTION_SELECTOR)) {
            MergedConfigEntry entry1 = (MergedConfigEntry) config1.getOrDefaultValue(option, null);
            MergedConfigEntry entry2 = config2 == null ? null : (MergedConfigEntry) config2.getOrDefaultValue(option, null);
            // The option value is always taken from config1, even when the merged data comes from
            // entry2.
            ConfigOptionValue value1 = config1.getOptionValue(option);
            MergedConfigEntry merged = null;
            if (entry1 != null) {
                if (entry2 != null) {
                    // Each field falls back to entry2 when unset in entry1; a mode of 0 counts as
                    // unset. For example, entry1 (null, s1, 0) with entry2 (p2, s2, 3) yields (p2,
                    // s1, 3).
                    Object primary = entry1.primary;
                    Object mergedPrimary = primary == null ? entry2.primary : primary;
                    OptionSpec spec = entry1.spec;
                    OptionSpec mergedSpec = spec == null ? entry2.spec : spec;
                    int mode = entry1.mode;
                    int mergedMode = mode == 0 ? entry2.mode : mode;
                    merged = new MergedConfigEntry(mergedPrimary, mergedSpec, mergedMode);
                } else {
                    // With no entry2 there is nothing to fill from, so entry1 is used as is.
                    merged = entry1;
                }
            } else {
                // entry1 is null here, so entry2 is used, and it may itself be null.
                merged = entry2;
            }
            builder.insertOption(option, value1, merged);
        } else {
            // All other options copy config1's option value and stored value without combining.
            builder.insertOption(option, config1.getOptionValue(option), config1.getValue(option));
        }
    }

    /**
     * Codes 1 to 5 map to camera states; anything else yields the four-letter string "null", not a
     * null reference.
     */
    public static String getCameraStateName(int value) {
        if (value == 1) return "PENDING_OPEN";
        if (value == 2) return "OPENING";
        if (value == 3) return "OPEN";
        if (value == 4) return "CLOSING";
        return value == 5 ? "CLOSED" : "null";
    }

    /**
     * Codes 1 to 10 map to token names, and any other code gives the string "null".
     */
    public static String getJsonTokenName(int token) {
        if (token == 1) return "BEGIN_ARRAY";
        if (token == 2) return "END_ARRAY";
        if (token == 3) return "BEGIN_OBJECT";
        if (token == 4) return "END_OBJECT";
        if (token == 5) return "NAME";
        if (token == 6) return "STRING";
        if (token == 7) return "NUMBER";
        if (token == 8) return "BOOLEAN";
        if (token == 9) return "NULL";
        return token == 10 ? "END_DOCUMENT" : "null";
    }

    /**
     * Codes 1 to 4 are named, and any other code gives the string "null".
     */
    public static String getImageFormatName(int format) {
        if (format == 1) return "PRIV";
        if (format == 2) return "YUV";
        if (format == 3) return "JPEG";
        return format == 4 ? "RAW" : "null";
    }

    /**
     * Codes 1 to 5 are named, and any other code gives the string "null".
     */
    public static String getMergeModeName(int mode) {
        if (mode == 1) return "MERGE";
        if (mode == 2) return "ADD";
        if (mode == 3) return "SUBTRACT";
        if (mode == 4) return "INTERSECT";
        return mode == 5 ? "EXCLUDE_INTERSECTIONS" : "null";
    }

    /**
     * Code 4 returns "NULL" in capitals, which differs from the lowercase "null" returned for
     * codes outside 1 to 7.
     */
    public static String getLayerTypeName(int type) {
        if (type == 1) return "PRE_COMP";
        if (type == 2) return "SOLID";
        if (type == 3) return "IMAGE";
        if (type == 4) return "NULL";
        if (type == 5) return "SHAPE";
        if (type == 6) return "TEXT";
        return type == 7 ? "UNKNOWN" : "null";
    }
}
