/*
 * Immutable zikar entity with a long id, a name and a count string; equals compares all three and
 * hashCode combines them in the same order.
 */
package app.models;

import androidx.activity.h_2;

import com.google.android.gms.internal.play_billing.y1_2;

public final class Zikar {

    public final long zikarId;
    public final String zikarName;
    public final String zikarCount;

    /**
     * The parameters name and count are stored in zikarName and zikarCount.
     */
    public Zikar(long zikarId, String name, String count) {
        y1_2.r("name", name);
        y1_2.r("count", count);
        this.zikarId = zikarId;
        this.zikarName = name;
        this.zikarCount = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Zikar)) return false;
        Zikar entity = (Zikar) obj;
        return this.zikarId == entity.zikarId &&
               y1_2.c(this.zikarName, entity.zikarName) &&
               y1_2.c(this.zikarCount, entity.zikarCount);
    }

    @Override
    public final int hashCode() {
        int result = (int) (this.zikarId ^ (this.zikarId >>> 32)); // Standard long hashing
        // After folding the id, the name is mixed in with multiplier 31 and the count's String
        // hash is added last; an id of 0 starts the chain at 0.
        result = h_2.i(this.zikarName, result * 31, 31);
        return result + this.zikarCount.hashCode();
    }

    @Override
    public final String toString() {
        return "ZikarEntity(id=" + this.zikarId +
               ", name=" + this.zikarName +
               ", count=" + this.zikarCount + ")";
    }
}
