/*
 * Holds a fixed set of install, referrer, timing and flag values as an immutable safe-parcelable
 * record, and writes them to a Parcel under numbered field ids. The first constructor checks that
 * key is non-empty, turns an empty source into null, and fixes pendingTime at 0 and extra at null.
 * The second constructor stores every argument unchanged, those two included. writeToParcel emits
 * each field under its own id inside one object header, leaving out null strings and lists and a
 * null optOut.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import creators.ParcelableCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class InstallReferrerRecord extends AbstractSafeParcelable {

    /**
     * The Parcelable.Creator that reads records back from a Parcel; it comes from a shared factory
     * given 24.
     */
    public static final Parcelable.Creator<InstallReferrerRecord> CREATOR = new ParcelableCreatorFactory(24);

    /**
     * Never null or empty when built by the first constructor, which checks it; the second
     * constructor stores it unchecked.
     */
    public final String key;
    /**
     * The first constructor stores null here for an empty string, so field 3 is then left out of
     * the parcel.
     */
    public final String source;
    public final String medium;
    public final String referrer;

    public final long installBeginTime;
    public final long referrerClickTime;
    public final long appInstallTime;
    public final String instantExperienceId;
    public final boolean googlePlayInstant;
    public final boolean isNewInstall;
    public final String adId;

    /**
     * Always 0 from the first constructor; only the second constructor sets it from an argument.
     */
    public final long pendingTime;
    public final long expiryTime;
    public final int attempts;
    public final boolean verified;

    public final boolean enabled;
    public final String token;
    /**
     * Boxed so that null can mean no value; writeToParcel writes field 21 only when this is
     * non-null.
     */
    public final Boolean optOut;
    public final long sessionStart;
    /**
     * A raw list written as field 23; the first constructor accepts any List, the second only an
     * ArrayList.
     */
    public final List events;
    /**
     * Always null from the first constructor, so field 24 is then omitted from the parcel.
     */
    public final String extra;
    public final String locale;

    public final String region;
    public final String userAgent;
    public final boolean debug;
    public final long duration;
    public final int priority;
    public final String label;
    public final int level;

    public final long deadline;
    public final String title;
    public final String description;

    /**
     * Builds a record from call-site values. Preconditions.checkNotEmpty throws
     * IllegalArgumentException for a null or empty key before any field is set. The argument order
     * here does not follow the field ids: installBeginTime comes fourth but is written as field
     * 11.
     */
    public InstallReferrerRecord(
            String key,
            String source,
            String medium,
            long installBeginTime,
            String referrer,
            long referrerClickTime,
            long appInstallTime,
            String instantExperienceId,
            boolean googlePlayInstant,
            boolean isNewInstall,
            String adId,
            long expiryTime,
            int attempts,
            boolean verified,
            boolean enabled,
            String token,
            Boolean optOut,
            long sessionStart,
            List events,
            String locale,
            String region,
            String userAgent,
            boolean debug,
            long duration,
            int priority,
            String label,
            int level,
            long deadline,
            String title,
            String description) {

        Preconditions.checkNotEmpty(key);
        this.key = key;
        // For example, a source of "" is stored as null, the same as a null argument, while medium
        // and every other string keep an empty value as given.
        this.source = TextUtils.isEmpty(source) ? null : source;
        this.medium = medium;
        this.installBeginTime = installBeginTime;
        this.referrer = referrer;
        this.referrerClickTime = referrerClickTime;
        this.appInstallTime = appInstallTime;
        this.instantExperienceId = instantExperienceId;
        this.googlePlayInstant = googlePlayInstant;
        this.isNewInstall = isNewInstall;
        this.adId = adId;
        this.pendingTime = 0L;
        this.expiryTime = expiryTime;
        this.attempts = attempts;
        this.verified = verified;
        this.enabled = enabled;
        this.token = token;
        this.optOut = optOut;
        this.sessionStart = sessionStart;
        this.events = events;
        this.extra = null;
        this.locale = locale;
        this.region = region;
        this.userAgent = userAgent;
        this.debug = debug;
        this.duration = duration;
        this.priority = priority;
        this.label = label;
        this.level = level;
        this.deadline = deadline;
        this.title = title;
        this.description = description;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // beginObjectHeader reserves the header and returns its position, and finishObjectHeader
        // later fills in the total length, so every write must stay between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(out);
        // Each number is the id that tags the value in the parcel, so changing one changes what a
        // reader finds under it; ids 1, 17, 20 and 33 are not written. Passing false leaves a null
        // string or list out of the parcel instead of writing an explicit null entry.
        SafeParcelWriter.writeString(out, 2, key, false);
        SafeParcelWriter.writeString(out, 3, source, false);
        SafeParcelWriter.writeString(out, 4, medium, false);
        SafeParcelWriter.writeString(out, 5, referrer, false);
        // Primitive fields are always written, whatever their value, unlike null strings.
        SafeParcelWriter.writeLong(out, 6, referrerClickTime);
        SafeParcelWriter.writeLong(out, 7, appInstallTime);
        SafeParcelWriter.writeString(out, 8, instantExperienceId, false);
        SafeParcelWriter.writeBoolean(out, 9, googlePlayInstant);
        SafeParcelWriter.writeBoolean(out, 10, isNewInstall);
        SafeParcelWriter.writeLong(out, 11, installBeginTime);
        SafeParcelWriter.writeString(out, 12, adId, false);
        SafeParcelWriter.writeLong(out, 13, pendingTime);
        SafeParcelWriter.writeLong(out, 14, expiryTime);
        SafeParcelWriter.writeInt(out, 15, attempts);
        SafeParcelWriter.writeBoolean(out, 16, verified);
        SafeParcelWriter.writeBoolean(out, 18, enabled);
        SafeParcelWriter.writeString(out, 19, token, false);
        // optOut is written by hand because it is a nullable Boolean. 262165 is 4 * 65536 + 21,
        // with the value size in the upper half and the id in the lower. A null value writes
        // nothing at all rather than false.
        Boolean optOut = this.optOut;
        if (optOut != null) {
            // Header for field 21 followed by a 4-byte value
            out.writeInt(262165);
            out.writeInt(optOut.booleanValue() ? 1 : 0);
        }
        SafeParcelWriter.writeLong(out, 22, sessionStart);
        SafeParcelWriter.writeList(out, 23, events, false);
        SafeParcelWriter.writeString(out, 24, extra, false);
        SafeParcelWriter.writeString(out, 25, locale, false);
        SafeParcelWriter.writeString(out, 26, region, false);
        SafeParcelWriter.writeString(out, 27, userAgent, false);
        SafeParcelWriter.writeBoolean(out, 28, debug);
        SafeParcelWriter.writeLong(out, 29, duration);
        SafeParcelWriter.writeInt(out, 30, priority);
        SafeParcelWriter.writeString(out, 31, label, false);
        SafeParcelWriter.writeInt(out, 32, level);
        SafeParcelWriter.writeLong(out, 34, deadline);
        SafeParcelWriter.writeString(out, 35, title, false);
        SafeParcelWriter.writeString(out, 36, description, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * Stores every argument as given, with no key check and no empty-to-null change for source,
     * and takes pendingTime and extra, which the first constructor fixes at 0 and null. Its
     * argument order follows the field ids 2 to 36 used by writeToParcel.
     */
    public InstallReferrerRecord(
            String key,
            String source,
            String medium,
            String referrer,
            long referrerClickTime,
            long appInstallTime,
            String instantExperienceId,
            boolean googlePlayInstant,
            boolean isNewInstall,
            long installBeginTime,
            String adId,
            long pendingTime,
            long expiryTime,
            int attempts,
            boolean verified,
            boolean enabled,
            String token,
            Boolean optOut,
            long sessionStart,
            ArrayList events,
            String extra,
            String locale,
            String region,
            String userAgent,
            boolean debug,
            long duration,
            int priority,
            String label,
            int level,
            long deadline,
            String title,
            String description) {

        this.key = key;
        this.source = source;
        this.medium = medium;
        this.installBeginTime = installBeginTime;
        this.referrer = referrer;
        this.referrerClickTime = referrerClickTime;
        this.appInstallTime = appInstallTime;
        this.instantExperienceId = instantExperienceId;
        this.googlePlayInstant = googlePlayInstant;
        this.isNewInstall = isNewInstall;
        this.adId = adId;
        this.pendingTime = pendingTime;
        this.expiryTime = expiryTime;
        this.attempts = attempts;
        this.verified = verified;
        this.enabled = enabled;
        this.token = token;
        this.optOut = optOut;
        this.sessionStart = sessionStart;
        this.events = events;
        this.extra = extra;
        this.locale = locale;
        this.region = region;
        this.userAgent = userAgent;
        this.debug = debug;
        this.duration = duration;
        this.priority = priority;
        this.label = label;
        this.level = level;
        this.deadline = deadline;
        this.title = title;
        this.description = description;
    }
}
