/*
 * Holds fragment_salah's views twice. Sixteen single-letter fields, a through p, follow
 * constructor parameter order. Three named aliases point at the prayer-time list, the Gregorian
 * date text and the remaining-time text. Each alias is the same object as its letter field, so a
 * change made through either name affects the same view.
 */
package com.melrozo.direction.qibladirection.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the salah screen (fragment_salah), fields in layout order. */
public final class FragmentSalahBinding {
    /**
     * a is the root. The constructor checks nothing, so any null argument stays null in its field.
     */
    public final ConstraintLayout a;
    public final ConstraintLayout b;
    public final ConstraintLayout c;
    public final FrameLayout d;
    public final ImageView e;
    public final ImageView f;
    public final LinearLayout g;
    public final RecyclerView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    // Names the day and countdown handlers use.
    public final RecyclerView rvPrayerTimes;
    public final TextView tvGregorianDate;
    public final TextView countdownText;

    public FragmentSalahBinding(ConstraintLayout root, ConstraintLayout clDate, ConstraintLayout clTop, FrameLayout flAd,
               ImageView imgForwandNamazTime, ImageView imgPreviousPrayerTime, LinearLayout liNameCity,
               RecyclerView recycleSalah, TextView tvCityName, TextView tvGregorianDate, TextView tvHijriDate,
               TextView tvNamazName, TextView tvTimeCurrent, TextView tvTimeRemaining, TextView tvUpComing,
               TextView txtRemainingTime) {
        this.a = root;
        this.b = clDate;
        this.c = clTop;
        this.d = flAd;
        this.e = imgForwandNamazTime;
        this.f = imgPreviousPrayerTime;
        this.g = liNameCity;
        this.h = recycleSalah;
        this.i = tvCityName;
        this.j = tvGregorianDate;
        this.k = tvHijriDate;
        this.l = tvNamazName;
        this.m = tvTimeCurrent;
        this.n = tvTimeRemaining;
        this.o = tvUpComing;
        this.p = txtRemainingTime;
        // rvPrayerTimes is the same list as h (recycleSalah), and tvGregorianDate is the same text
        // as j.
        this.rvPrayerTimes = recycleSalah;
        this.tvGregorianDate = tvGregorianDate;
        // countdownText takes tvTimeRemaining, which is field n, not txtRemainingTime in p, so a
        // countdown written through this alias updates n.
        this.countdownText = tvTimeRemaining;
    }
}
