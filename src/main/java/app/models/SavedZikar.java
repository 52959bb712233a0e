/*
 * Immutable entry for a saved zikar: a long id, a name and a count kept as a String. equals and
 * hashCode use all three fields.
 */
package app.models;

import androidx.activity.h_2;

import com.google.android.gms.internal.play_billing.y1_2;

public final class SavedZikar {
    public final long savedZikarId;

    public final String savedZikarName;

    /**
     * The count is text, so equals compares it as a string: "05" and "5" make different entries.
     */
    public final String savedZikarCount;

    public SavedZikar(long savedZikarId, String savedZikarName, String savedZikarCount) {
        this.savedZikarId = savedZikarId;
        this.savedZikarName = savedZikarName;
        this.savedZikarCount = savedZikarCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SavedZikar)) return false;
        SavedZikar savedZikkar = (SavedZikar) obj;
        return this.savedZikarId == savedZikkar.savedZikarId &&
               y1_2.c(this.savedZikarName, savedZikkar.savedZikarName) &&
               y1_2.c(this.savedZikarCount, savedZikkar.savedZikarCount);
    }

    @Override
    public final int hashCode() {
        // Long hashing approach used by java
        int result = (int) (this.savedZikarId ^ (this.savedZikarId >>> 32));
        // Example: ids 1 and 4294967296 both fold to 1 before the name is mixed in, so equal
        // hashes do not imply equal ids; equals still tells them apart.
        result = h_2.i(this.savedZikarName, result * 31, 31);
        return result + this.savedZikarCount.hashCode();
    }

    @Override
    public final String toString() {
        return "SavedZikkar(id=" + this.savedZikarId + 
               ", name=" + this.savedZikarName + 
               ", zikarCOunt=" + this.savedZikarCount + ")";
    }
}
