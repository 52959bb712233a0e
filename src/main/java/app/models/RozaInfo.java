/*
 * Immutable record of one fasting day: its number, date, weekday label, and sehri and iftari time
 * strings. equals checks all five fields and hashCode combines the same five, so the two stay
 * consistent for use in sets and maps.
 */
package app.models;

import androidx.activity.h_2;

import com.google.android.gms.internal.play_billing.y1_2;

public final class RozaInfo {

    public final int rozaNo;

    public final String date;

    public final String day;

    public final String sehriTime;

    public final String iftariTime;

    public RozaInfo(int rozaNo, String date, String day, String sehriTime, String iftariTime) {
        y1_2.r("sehriTime", sehriTime);
        y1_2.r("iftariTime", iftariTime);
        this.rozaNo = rozaNo;
        this.date = date;
        this.day = day;
        this.sehriTime = sehriTime;
        this.iftariTime = iftariTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RozaInfo)) return false;
        RozaInfo roazaInfo = (RozaInfo) obj;
        // rozaNo is compared first as a cheap int check before the four string comparisons.
        return this.rozaNo == roazaInfo.rozaNo &&
               y1_2.c(this.date, roazaInfo.date) &&
               y1_2.c(this.day, roazaInfo.day) &&
               y1_2.c(this.sehriTime, roazaInfo.sehriTime) &&
               y1_2.c(this.iftariTime, roazaInfo.iftariTime);
    }

    @Override
    public final int hashCode() {
        // Hash begins with rozaNo, then folds in date, day and sehriTime with multiplier 31, and
        // adds iftariTime's hash last without a further multiply.
        int result = this.rozaNo;
        result = h_2.i(this.date, result * 31, 31);
        result = h_2.i(this.day, result, 31);
        result = h_2.i(this.sehriTime, result, 31);
        return result + this.iftariTime.hashCode();
    }

    @Override
    public final String toString() {
        return "RoazaInfo(rozaNo=" + this.rozaNo +
               ", date=" + this.date +
               ", day=" + this.day +
               ", sehriTime=" + this.sehriTime +
               ", iftariTime=" + this.iftariTime + ")";
    }
}
