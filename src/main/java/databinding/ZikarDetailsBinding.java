/*
 * Holds the home screen's scrolling views, passed in one by one through the constructor rather
 * than looked up, and exposes four of them a second time under share-oriented names. Each alias
 * refers to the very same TextView as its source field, so text set through one is seen through
 * the other.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the home screen's scrolling part: tiles, cards, dua and hadith of the day. */
public final class ZikarDetailsBinding {
    public final LinearLayout cardviewPrimium;
    public final LinearLayout cardviewRateUS;
    public final LinearLayout cardviewShareApp;
    public final LinearLayout cardviewStartC0unt;
    public final ConstraintLayout clIslamicCalendeer;
    public final ConstraintLayout clMosques;
    public final ConstraintLayout clPrem;
    public final ConstraintLayout clQiblaDirection;
    public final ConstraintLayout clSalahTime;
    public final ConstraintLayout clTAsbehCounter;
    public final LinearLayout cvQibla;
    public final LinearLayout cvRamdanCalendar;
    public final LinearLayout lShareDua;
    public final LinearLayout shareDailyDua;
    public final TextView tvDua;
    public final TextView tvDuaOftheday;
    public final TextView tvDuaPurpose;
    public final TextView tvDuaTarma;
    public final TextView tvIslamic;
    public final TextView tvMosque;
    public final TextView tvPurPoseHadees;
    public final TextView tvQibla;
    public final TextView tvSalah;
    public final TextView tvSalahHome;
    public final TextView tvTasbeeh;
    public final TextView tvTranslDua;
    public final TextView tvWriteName;
    /** The hadith of the day, as it is shared. */
    public final TextView purposeText;
    /**
     * This reads tvDuaOftheday, not tvDua.
     */
    public final TextView hadeesText;
    /**
     * This is the same view as tvWriteName.
     */
    public final TextView writerText;
    /**
     * This is the same view as tvTranslDua.
     */
    public final TextView translationText;

    /**
     * Takes 27 views in a fixed order that must match the fields. Most arguments share a type, so
     * swapping two of the same type still compiles but binds the wrong view, for example tvDua and
     * tvDuaPurpose.
     */
    public ZikarDetailsBinding(LinearLayout cardviewPrimium, LinearLayout cardviewRateUS, LinearLayout cardviewShareApp, LinearLayout cardviewStartC0unt, ConstraintLayout clIslamicCalendeer, ConstraintLayout clMosques, ConstraintLayout clPrem, ConstraintLayout clQiblaDirection, ConstraintLayout clSalahTime, ConstraintLayout clTAsbehCounter, LinearLayout cvQibla, LinearLayout cvRamdanCalendar, LinearLayout lShareDua, LinearLayout shareDailyDua, TextView tvDua, TextView tvDuaOftheday, TextView tvDuaPurpose, TextView tvDuaTarma, TextView tvIslamic, TextView tvMosque, TextView tvPurPoseHadees, TextView tvQibla, TextView tvSalah, TextView tvSalahHome, TextView tvTasbeeh, TextView tvTranslDua, TextView tvWriteName) {
        this.cardviewPrimium = cardviewPrimium;
        this.cardviewRateUS = cardviewRateUS;
        this.cardviewShareApp = cardviewShareApp;
        this.cardviewStartC0unt = cardviewStartC0unt;
        this.clIslamicCalendeer = clIslamicCalendeer;
        this.clMosques = clMosques;
        this.clPrem = clPrem;
        this.clQiblaDirection = clQiblaDirection;
        this.clSalahTime = clSalahTime;
        this.clTAsbehCounter = clTAsbehCounter;
        this.cvQibla = cvQibla;
        this.cvRamdanCalendar = cvRamdanCalendar;
        this.lShareDua = lShareDua;
        this.shareDailyDua = shareDailyDua;
        this.tvDua = tvDua;
        this.tvDuaOftheday = tvDuaOftheday;
        this.tvDuaPurpose = tvDuaPurpose;
        this.tvDuaTarma = tvDuaTarma;
        this.tvIslamic = tvIslamic;
        this.tvMosque = tvMosque;
        this.tvPurPoseHadees = tvPurPoseHadees;
        this.tvQibla = tvQibla;
        this.tvSalah = tvSalah;
        this.tvSalahHome = tvSalahHome;
        this.tvTasbeeh = tvTasbeeh;
        this.tvTranslDua = tvTranslDua;
        this.tvWriteName = tvWriteName;
        // The four aliases copy references, not views: purposeText is tvPurPoseHadees, hadeesText
        // is tvDuaOftheday, writerText is tvWriteName and translationText is tvTranslDua. Changing
        // which argument feeds a source field also changes what its alias shows.
        this.purposeText = tvPurPoseHadees;
        this.hadeesText = tvDuaOftheday;
        this.writerText = tvWriteName;
        this.translationText = tvTranslDua;
    }
}
