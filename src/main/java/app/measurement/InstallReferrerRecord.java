package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import checks.Preconditions;
import creators.ParcelableCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelio.ParcelWriter;

import java.util.ArrayList;
import java.util.List;

public final class InstallReferrerRecord extends AbstractSafeParcelable {

    /**
     * The creator id must match the one this record's reader is registered under.
     */
    public static final Parcelable.Creator<InstallReferrerRecord> CREATOR = new ParcelableCreatorFactory(24);

    public final String key;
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

    public final long pendingTime;
    public final long expiryTime;
    public final int attempts;
    public final boolean verified;

    public final boolean enabled;
    public final String token;
    public final Boolean optOut;
    public final long sessionStart;
    public final List events;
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

        // An empty or null key fails here; every record built by this constructor carries a
        // non-empty key.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        // An empty source is stored as null, so later code only has to test for null.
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
        // pendingTime and extra always start unset here; only the full constructor below can set
        // them.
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
        // Fields go out as numbered entries between a header and its finish call; the field
        // numbers, not the write order, identify each value, so a number must never be reused for
        // a different field. Numbers 17, 20 and 33 are never written.
        int start = ParcelWriter.beginObjectHeader(20293, out);
        ParcelWriter.writeString(out, 2, key);
        ParcelWriter.writeString(out, 3, source);
        ParcelWriter.writeString(out, 4, medium);
        ParcelWriter.writeString(out, 5, referrer);
        ParcelWriter.writeLong(out, 6, referrerClickTime);
        ParcelWriter.writeLong(out, 7, appInstallTime);
        ParcelWriter.writeString(out, 8, instantExperienceId);
        ParcelWriter.writeBoolean(out, 9, googlePlayInstant);
        ParcelWriter.writeBoolean(out, 10, isNewInstall);
        // installBeginTime is written under 11 even though it is the fourth argument of the first
        // constructor; the order here follows the field numbers.
        ParcelWriter.writeLong(out, 11, installBeginTime);
        ParcelWriter.writeString(out, 12, adId);
        ParcelWriter.writeLong(out, 13, pendingTime);
        ParcelWriter.writeLong(out, 14, expiryTime);
        ParcelWriter.writeInt(out, 15, attempts);
        ParcelWriter.writeBoolean(out, 16, verified);
        ParcelWriter.writeBoolean(out, 18, enabled);
        ParcelWriter.writeString(out, 19, token);
        Boolean optOut = this.optOut;
        // A null optOut writes nothing at all, so a reader can tell "unset" apart from false; the
        // header and 4-byte value are written by hand only when a value is present.
        if (optOut != null) {
            // Header for field 21 followed by a 4-byte value
            out.writeInt(262165);
            out.writeInt(optOut.booleanValue() ? 1 : 0);
        }
        ParcelWriter.writeLong(out, 22, sessionStart);
        ParcelWriter.writeList(out, 23, events);
        ParcelWriter.writeString(out, 24, extra);
        ParcelWriter.writeString(out, 25, locale);
        ParcelWriter.writeString(out, 26, region);
        ParcelWriter.writeString(out, 27, userAgent);
        ParcelWriter.writeBoolean(out, 28, debug);
        ParcelWriter.writeLong(out, 29, duration);
        ParcelWriter.writeInt(out, 30, priority);
        ParcelWriter.writeString(out, 31, label);
        ParcelWriter.writeInt(out, 32, level);
        ParcelWriter.writeLong(out, 34, deadline);
        ParcelWriter.writeString(out, 35, title);
        ParcelWriter.writeString(out, 36, description);
        ParcelWriter.finishObjectHeader(start, out);
    }

    /**
     * Field-for-field constructor with no checks or normalising, so key may be empty and source
     * may be an empty string. Its parameter order differs from the first constructor's:
     * installBeginTime comes after isNewInstall.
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
