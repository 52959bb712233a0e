/*
 * Immutable value pairing a prayer time string and name with an icon resource id; equals and
 * hashCode both cover all three fields.
 */
package app.models;

import androidx.activity.h_2;

import com.google.android.gms.internal.play_billing.y1_2;

public final class PrayerItem {

    public final String textNamazTime;
    public final String name;
    public final int imgIcon;

    /**
     * Arguments come as icon, time, name, which differs from the field declaration order, so
     * positional calls must follow this signature.
     */
    public PrayerItem(int imgIcon, String textNamazTime, String name) {
        y1_2.r("textNamazTIme", textNamazTime);
        this.textNamazTime = textNamazTime;
        this.name = name;
        this.imgIcon = imgIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PrayerItem)) return false;
        PrayerItem model = (PrayerItem) obj;
        return y1_2.c(this.textNamazTime, model.textNamazTime) &&
               y1_2.c(this.name, model.name) &&
               this.imgIcon == model.imgIcon;
    }

    @Override
    public final int hashCode() {
        // Hash starts from the time string, mixes in the name with 31 as multiplier, and adds the
        // icon id last.
        int result = this.textNamazTime.hashCode();
        result = h_2.i(this.name, result * 31, 31);
        return result + this.imgIcon;
    }

    @Override
    public final String toString() {
        return "SalahTimeModelClas(textNamazTIme=" + this.textNamazTime +
               ", name=" + this.name +
               ", imgIcon=" + this.imgIcon + ")";
    }
}
