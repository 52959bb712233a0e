/*
 * Parcelable record of a conditional user-attribute property. It holds an owner and origin, the
 * attribute, a creation time, an active flag, and three event parcels: one tied to the trigger
 * name, one to the trigger timeout, and one to the lifetime expiry. writeToParcel emits fields
 * under SafeParcelWriter ids 2 through 12, and the CREATOR from ParcelableCreatorFactory reads
 * them back, so both must agree on those ids. The copy constructor gives a shallow duplicate.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import creators.ParcelableCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Preconditions;

public final class ConditionalProperty extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new ParcelableCreatorFactory(19);
    public String ownerId;
    public String originName;
    public UserAttribute attribute;
    public long createdAt;
    public boolean active;
    public String triggerName;
    /**
     * triggeredEvent, lifetime and expiredEvent are final, while the other fields can be
     * reassigned after construction.
     */
    public final EventParcel triggeredEvent;
    public long triggerTimeout;
    public EventParcel timedOutEvent;
    public final long lifetime;
    public final EventParcel expiredEvent;

    public ConditionalProperty(String ownerId, String originName, UserAttribute userAttribute, long createdAt, boolean active, String triggerName, EventParcel triggeredEvent, long triggerTimeout, EventParcel timedOutEvent, long lifetime, EventParcel expiredEvent) {
        this.ownerId = ownerId;
        this.originName = originName;
        this.attribute = userAttribute;
        this.createdAt = createdAt;
        this.active = active;
        this.triggerName = triggerName;
        this.triggeredEvent = triggeredEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.lifetime = lifetime;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // beginObjectHeader reserves a length header and returns its position, and
        // finishObjectHeader backfills that length, so every field write has to sit between these
        // two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids start at 2, so id 1 is unused. Strings and parcelables are written with writeNull
        // false, so a null field is left out of the parcel instead of being written as an explicit
        // null.
        SafeParcelWriter.writeString(parcel, 2, this.ownerId, false);
        SafeParcelWriter.writeString(parcel, 3, this.originName, false);
        // The flags value i is handed down so nested parcelables are written with the same parcel
        // flags.
        SafeParcelWriter.writeParcelable(parcel, 4, this.attribute, i, false);
        SafeParcelWriter.writeLong(parcel, 5, this.createdAt);
        SafeParcelWriter.writeBoolean(parcel, 6, this.active);
        SafeParcelWriter.writeString(parcel, 7, this.triggerName, false);
        SafeParcelWriter.writeParcelable(parcel, 8, this.triggeredEvent, i, false);
        SafeParcelWriter.writeLong(parcel, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, i, false);
        SafeParcelWriter.writeLong(parcel, 11, this.lifetime);
        SafeParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /**
     * Copy constructor: rejects a null source, then copies every field by reference, so the copy
     * shares the attribute and event objects with the original.
     */
    public ConditionalProperty(ConditionalProperty conditionalProperty) {
        Preconditions.checkNotNull(conditionalProperty);
        this.ownerId = conditionalProperty.ownerId;
        this.originName = conditionalProperty.originName;
        this.attribute = conditionalProperty.attribute;
        this.createdAt = conditionalProperty.createdAt;
        this.active = conditionalProperty.active;
        this.triggerName = conditionalProperty.triggerName;
        this.triggeredEvent = conditionalProperty.triggeredEvent;
        this.triggerTimeout = conditionalProperty.triggerTimeout;
        this.timedOutEvent = conditionalProperty.timedOutEvent;
        this.lifetime = conditionalProperty.lifetime;
        this.expiredEvent = conditionalProperty.expiredEvent;
    }
}
