/*
 * Shows the day's prayer times for a location, picks the next prayer and counts down to it.
 * onCreateView finds every child view of the layout, wraps them in a FragmentSalahBinding and sets
 * up the host activity's toolbar, back button and banner. onResume needs that binding and runs
 * after it. It gets PrayerTimes from the lazily built LocationTracker, or computes them for the
 * Kaaba's coordinates, and fills the list. It then compares the current time of day with each
 * prayer in turn. The chosen prayer's time goes into namazDate and the gap in milliseconds goes to
 * startCountdown, which cancels any earlier timer before it keeps the new one in countdownTimer;
 * onDestroyView cancels it.
 */
package com.melrozo.qibladirection.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationTracker;

import com.melrozo.direction.qibladirection.databinding.FragmentSalahBinding;
import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;

import app.ui.SalahZikarAdapter;

import app.firebase.PrayerTimes;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.qibla.handlers.BackPressClickListener;
import app.qibla.handlers.LazyDependencyProvider;
import app.qibla.handlers.SalahDateClickListener;
import app.qibla.handlers.CountdownTimerTick;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.solar.CalculationMethods;

import app.models.PrayerItem;

import app.ads2.Analytics;
import keys.LocationKeys;
import androidx.viewbinding.ViewBindings;
import banner.MainInsets;
import compat.Defaults;

/**
 * Every lifecycle method and accessor is final. Most of the fields are public.
 */
public final class salahFragment extends Fragment {
    /**
     * SYNCHRONIZED means the provider runs at most once, even when several threads ask at the same
     * time. The first getCityInfo call in onResume builds the tracker.
     */
    public final Lazy<LocationTracker> cityInfo = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyDependencyProvider(this, null, null, 9));
    /**
     * Either the tracker's times or the times computed for the fallback coordinates. onResume
     * replaces it each time it runs with a context.
     */
    public PrayerTimes prayerTimes;
    /**
     * Passed both to the list adapter and to every LocationKeys.getNameTimeInAm call, so the list
     * and the big time text format times the same way.
     */
    public String amPmSuffix;
    /**
     * The current time with the date and seconds dropped. It is parsed on the same base day as the
     * prayer times, so before() compares only the time of day.
     */
    public Date currrntdate;
    /**
     * The prayer time last parsed in onResume. After the chain finishes, it holds the prayer that
     * the countdown targets.
     */
    public Date namazDate;
    /**
     * Only startCountdown assigns this field, and it cancels the old timer first, so one timer at
     * most is writing into the view.
     */
    public CountDownTimer countdownTimer;
    /**
     * Set only in onCreateView and null before it runs. Every getBinding call in onResume depends
     * on that order.
     */
    public FragmentSalahBinding binding;
    public static final int NO_SELECTION = 0;
    /**
     * Reset to the current time in each onResume, just before the Gregorian date text is formatted
     * from it.
     */
    public final Calendar calendar = Calendar.getInstance();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_salah, viewGroup, false);
        // i always holds the ID last looked up, so a failed lookup can name that exact view in the
        // exception below.
        int i = R.id.clDate;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
        if (constraintLayout != null) {
            i = R.id.clTop;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
            if (constraintLayout2 != null) {
                i = R.id.flAd;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                if (frameLayout != null) {
                    i = R.id.imgForwandNamazTime;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = R.id.imgPreviousPrayerTime;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                        if (imageView2 != null) {
                            i = R.id.liNameCity;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                            if (linearLayout != null) {
                                i = R.id.recycleSalah;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                if (recyclerView != null) {
                                    i = R.id.tvCityName;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView != null) {
                                        i = R.id.tvGregorianDate;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView2 != null) {
                                            i = R.id.tvHijriDate;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView3 != null) {
                                                i = R.id.tvNamazName;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView4 != null) {
                                                    i = R.id.tvTimeCurrent;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView5 != null) {
                                                        i = R.id.tvTimeRemaining;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (textView6 != null) {
                                                            i = R.id.tvUpComing;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                            if (textView7 != null) {
                                                                i = R.id.txtRemainingTime;
                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                                if (textView8 != null) {
                                                                    // Built only when all fifteen child lookups found a
                                                                    // view. A single missing view skips everything below
                                                                    // and ends at the throw.
                                                                    this.binding = new FragmentSalahBinding((ConstraintLayout) inflate, constraintLayout, constraintLayout2, frameLayout, imageView, imageView2, linearLayout, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                    Activity activity = getActivity();
                                                                    // Both the activity and its window are checked for
                                                                    // null before the status bar colour is set from
                                                                    // R.color.gradient_purple.
                                                                    if (!(activity == null || (window = activity.getWindow()) == null)) {
                                                                        window.setStatusBarColor(Defaults.getColor(requireActivity(), R.color.gradient_purple));
                                                                    }
                                                                    if (getActivity() != null) {
                                                                        FragmentActivity hostActivity = getActivity();
                                                                        if (hostActivity != null) {
                                                                            // Logs one "salah_times_screen" event each time the
                                                                            // view is created, for example again after the user
                                                                            // returns from another screen.
                                                                            Analytics.get(getActivity()).logEvent("salah_times_screen");
                                                                            ((ImageView) hostActivity.findViewById(R.id.imgBackPress)).setVisibility(View.VISIBLE);
                                                                            FrameLayout bannerFrame = (FrameLayout) hostActivity.findViewById(R.id.framBannerMain);
                                                                            if (bannerFrame != null) {
                                                                                bannerFrame.setVisibility(View.GONE);
                                                                            }
                                                                            ((ImageView) hostActivity.findViewById(R.id.imgBackPress)).setOnClickListener(new BackPressClickListener(hostActivity, 6));
                                                                            FragmentActivity requiredActivity = requireActivity();
                                                                            FrameLayout frameLayout2 = (FrameLayout) getBinding().d;
                                                                            // The host's own banner frame was hidden just above,
                                                                            // so the only banner this call loads goes into this
                                                                            // fragment's layout.
                                                                            MainInsets.loadBanner(requiredActivity, frameLayout2);
                                                                            FragmentSalahBinding binding2 = getBinding();
                                                                            ((ImageView) requireActivity().findViewById(R.id.imgMenu)).setVisibility(View.GONE);
                                                                            ((TextView) requireActivity().findViewById(R.id.tv_toolbar)).setText(getString(R.string.salah_time));
                                                                            // The previous arrow (f) takes mode 0, one day back; the
                                                                            // forward arrow (e) takes mode 1, one day on.
                                                                            ((ImageView) binding2.f).setOnClickListener(new SalahDateClickListener(this, 0));
                                                                            ((ImageView) binding2.e).setOnClickListener(new SalahDateClickListener(this, 1));
                                                                        }
                                                                    }
                                                                    // The root is the inflated layout itself, the first
                                                                    // argument given to the binding.
                                                                    ConstraintLayout root = (ConstraintLayout) getBinding().a;
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if tvHijriDate is missing, i still
        // equals R.id.tvHijriDate and the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        // The marquee scrolls only while its view is selected and on a single line, so all three
        // settings are applied together.
        super.onResume();
        ((TextView) getBinding().i).setEllipsize(TextUtils.TruncateAt.MARQUEE);
        ((TextView) getBinding().i).setSelected(true);
        ((TextView) getBinding().i).setSingleLine(true);
        // The host's toolbar and banner frame are looked up again on each resume, because another
        // screen may have changed them while this one was hidden.
        Activity activity = getActivity();
        if (activity != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) activity.findViewById(R.id.tool_bar);
            if (constraintLayout != null) {
                constraintLayout.setBackgroundResource(R.drawable.bg_toolbar_background);
            }
        }
        FrameLayout frameLayout = null;
        Activity activity2 = getActivity();
        if (activity2 != null) {
            frameLayout = (FrameLayout) activity2.findViewById(R.id.framBannerMain);
        }
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        // Without a context nothing below fills the times, and no countdown is started or
        // replaced.
        if (getContext() != null) {
            // getClass fails with a NullPointerException if the lazy value is null, before any
            // other use of the tracker.
            getCityInfo().getClass();
            // A null callback means the tracker holds no prayer times. In both branches the city
            // text is built from the tracker's status and detail text, joined by a comma.
            if (getCityInfo().getCallback() == null) {
                // No known location: fall back to the coordinates of the Kaaba
                this.prayerTimes = CalculationMethods.computeTimes(21.4225d, 39.8262d, "saudi arabia");
                // The suffix is looked up for the same country name the fallback times were
                // computed with.
                this.amPmSuffix = LocationKeys.amPmSuffixFor("saudi arabia");
                ((TextView) getBinding().i).setText(getCityInfo().getStatusText() + ',' + getCityInfo().getDetailText());
            } else {
                this.prayerTimes = getCityInfo().getCallback();
                // With a known location, both the times and the suffix come from the tracker, so
                // they always belong to the same place.
                this.amPmSuffix = getCityInfo().getValueText();
                ((TextView) getBinding().i).setText(getCityInfo().getStatusText() + ',' + getCityInfo().getDetailText());
            }
            PrayerTimes prayerTimes2 = this.prayerTimes;
            if (prayerTimes2 != null) {
                // Local copies keep the same times and suffix for the whole pass, even if the
                // fields change later.
                String str = this.amPmSuffix;
                // The second entry of the times array is sunrise
                ArrayList prayerItems = y1_2.d(new PrayerItem[]{new PrayerItem(R.drawable.ic_fajr, prayerTimes2.getFajr().toString(), getString(R.string.fajar)), new PrayerItem(R.drawable.ic_sunrise, prayerTimes2.times[1].toString(), getString(R.string.sunrise)), new PrayerItem(R.drawable.ic_dhuhr, prayerTimes2.getDhuhar().toString(), getString(R.string.dhuhar)), new PrayerItem(R.drawable.ic_asr, prayerTimes2.getAsr().toString(), getString(R.string.asar)), new PrayerItem(R.drawable.ic_maghrib, prayerTimes2.getMaghrib().toString(), getString(R.string.maghrib)), new PrayerItem(R.drawable.ic_isha, prayerTimes2.getIsha().toString(), getString(R.string.isha))});
                // A new layout manager and adapter are set on every resume, so the list always
                // shows the latest times.
                RecyclerView recycleSalah = (RecyclerView) getBinding().h;
                requireContext();
                recycleSalah.setLayoutManager(new LinearLayoutManager(requireContext()));
                FragmentActivity requiredActivity = requireActivity();
                ((RecyclerView) getBinding().h).setAdapter(new SalahZikarAdapter(requiredActivity, str, prayerItems));
                try {
                    // Locale.US keeps the "AM"/"PM" markers the same for parsing, whatever the
                    // device language is.
                    DateFormat instance = new SimpleDateFormat("hh:mm a", Locale.US);
                    // Formatting and then parsing the current time drops the date and seconds. For
                    // example, 14:30:47 becomes 02:30 PM on the format's base day, the same day
                    // every prayer time is parsed onto.
                    Date parse = instance.parse(instance.format(Calendar.getInstance().getTime()));
                    this.currrntdate = parse;
                    // Isha is checked first. If the time is already past it, no prayer is left
                    // today and the else branch at the end counts to fajr.
                    Date parse2 = instance.parse(LocationKeys.getNameTimeInAm(prayerTimes2.getIsha().toString(), str));
                    this.namazDate = parse2;
                    Date date = this.currrntdate;
                    // Before isha, the chain below checks fajr, dhuhr, asr, maghrib and isha in
                    // order, and the first one still ahead wins. With now 14:30, fajr 05:00, dhuhr
                    // 12:15 and asr 15:40, asr is chosen and the countdown gets 70 minutes, which
                    // is 4,200,000 ms. Sunrise is only a list item and never a countdown target.
                    if (date.before(getNamazDate())) {
                        String prayerTime = prayerTimes2.getFajr().toString();
                        Date parse3 = instance.parse(LocationKeys.getNameTimeInAm(prayerTime, str));
                        this.namazDate = parse3;
                        Date date2 = this.currrntdate;
                        if (date2.before(getNamazDate())) {
                            TextView textView = (TextView) getBinding().m;
                            String nameTimeInAm = LocationKeys.getNameTimeInAm(prayerTime, this.amPmSuffix);
                            SpannableString spannableString = new SpannableString(nameTimeInAm);
                            // Doubles the size of the first five characters of the time text. The
                            // text must be at least five characters long, or setSpan throws.
                            spannableString.setSpan(new RelativeSizeSpan(2.0f), 0, 5, 0);
                            textView.setText(spannableString);
                            ((TextView) getBinding().l).setText(R.string.fajar_prayer);
                            // Both dates lie on the same base day and now is before the target, so
                            // the difference is positive. For example, 05:00 minus 03:10 gives
                            // 6,600,000 ms.
                            long time = getNamazDate().getTime();
                            Date date3 = this.currrntdate;
                            startCountdown(time - date3.getTime());
                            Calendar.getInstance().setTime(getNamazDate());
                            ((ConstraintLayout) getBinding().c).setBackgroundResource(R.drawable.ic_fajr_bg);
                        } else {
                            String prayerTime2 = prayerTimes2.getDhuhar().toString();
                            Date parse4 = instance.parse(LocationKeys.getNameTimeInAm(prayerTime2, str));
                            this.namazDate = parse4;
                            Date date4 = this.currrntdate;
                            if (date4.before(getNamazDate())) {
                                TextView textView2 = (TextView) getBinding().m;
                                String nameTimeInAm2 = LocationKeys.getNameTimeInAm(prayerTime2, this.amPmSuffix);
                                SpannableString spannableString2 = new SpannableString(nameTimeInAm2);
                                spannableString2.setSpan(new RelativeSizeSpan(2.0f), 0, 5, 0);
                                textView2.setText(spannableString2);
                                ((TextView) getBinding().l).setText(R.string.dhuhar_prayer);
                                long time2 = getNamazDate().getTime();
                                Date date5 = this.currrntdate;
                                startCountdown(time2 - date5.getTime());
                                ((ConstraintLayout) getBinding().c).setBackgroundResource(R.drawable.ic_dhuhr_bg);
                                Calendar.getInstance().setTime(getNamazDate());
                            } else {
                                String prayerTime3 = prayerTimes2.getAsr().toString();
                                Date parse5 = instance.parse(LocationKeys.getNameTimeInAm(prayerTime3, str));
                                this.namazDate = parse5;
                                Date date6 = this.currrntdate;
                                // Reached only once now is at or past dhuhr.
                                if (date6.before(getNamazDate())) {
                                    TextView textView3 = (TextView) getBinding().m;
                                    String nameTimeInAm3 = LocationKeys.getNameTimeInAm(prayerTime3, this.amPmSuffix);
                                    SpannableString spannableString3 = new SpannableString(nameTimeInAm3);
                                    spannableString3.setSpan(new RelativeSizeSpan(2.0f), 0, 5, 0);
                                    textView3.setText(spannableString3);
                                    ((TextView) getBinding().l).setText(R.string.asar_prayer);
                                    long time3 = getNamazDate().getTime();
                                    Date date7 = this.currrntdate;
                                    startCountdown(time3 - date7.getTime());
                                    ((ConstraintLayout) getBinding().c).setBackgroundResource(R.drawable.ic_asr_bg);
                                    Calendar.getInstance().setTime(getNamazDate());
                                } else {
                                    String prayerTime4 = prayerTimes2.getMaghrib().toString();
                                    Date parse6 = instance.parse(LocationKeys.getNameTimeInAm(prayerTime4, str));
                                    this.namazDate = parse6;
                                    Date date8 = this.currrntdate;
                                    // Maghrib is checked after asr. Here the countdown starts
                                    // before the label is set, unlike the branches above, but the
                                    // resulting view state is the same.
                                    if (date8.before(getNamazDate())) {
                                        TextView textView4 = (TextView) getBinding().m;
                                        String nameTimeInAm4 = LocationKeys.getNameTimeInAm(prayerTime4, this.amPmSuffix);
                                        SpannableString spannableString4 = new SpannableString(nameTimeInAm4);
                                        spannableString4.setSpan(new RelativeSizeSpan(2.0f), 0, 5, 0);
                                        textView4.setText(spannableString4);
                                        long time4 = getNamazDate().getTime();
                                        Date date9 = this.currrntdate;
                                        startCountdown(time4 - date9.getTime());
                                        ((TextView) getBinding().l).setText(R.string.maghrib_prayer);
                                        ((ConstraintLayout) getBinding().c).setBackgroundResource(R.drawable.ic_maghrib_bg);
                                        Calendar.getInstance().setTime(getNamazDate());
                                    } else {
                                        String prayerTime5 = prayerTimes2.getIsha().toString();
                                        Date parse7 = instance.parse(LocationKeys.getNameTimeInAm(prayerTime5, str));
                                        this.namazDate = parse7;
                                        Date date10 = this.currrntdate;
                                        // This repeats the outer isha test with the same values,
                                        // so this branch is taken whenever now is past maghrib.
                                        if (date10.before(getNamazDate())) {
                                            TextView textView5 = (TextView) getBinding().m;
                                            String nameTimeInAm5 = LocationKeys.getNameTimeInAm(prayerTime5, this.amPmSuffix);
                                            SpannableString spannableString5 = new SpannableString(nameTimeInAm5);
                                            spannableString5.setSpan(new RelativeSizeSpan(2.0f), 0, 5, 0);
                                            textView5.setText(spannableString5);
                                            ((TextView) getBinding().l).setText(getString(R.string.isha_prayer));
                                            long time5 = getNamazDate().getTime();
                                            Date date11 = this.currrntdate;
                                            startCountdown(time5 - date11.getTime());
                                            ((ConstraintLayout) getBinding().c).setBackgroundResource(R.drawable.ic_isha_bg);
                                            Calendar.getInstance().setTime(getNamazDate());
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Past isha: the next prayer shown is fajr
                        String prayerTime6 = prayerTimes2.getFajr().toString();
                        // Fajr parsed on the base day always lies before now in this branch,
                        // because now is at or past isha.
                        Date parse8 = instance.parse(LocationKeys.getNameTimeInAm(prayerTime6, str));
                        this.namazDate = parse8;
                        TextView textView6 = (TextView) getBinding().m;
                        String nameTimeInAm6 = LocationKeys.getNameTimeInAm(prayerTime6, this.amPmSuffix);
                        SpannableString spannableString6 = new SpannableString(nameTimeInAm6);
                        spannableString6.setSpan(new RelativeSizeSpan(2.0f), 0, 5, 0);
                        textView6.setText(spannableString6);
                        ((TextView) getBinding().l).setText(getString(R.string.fajar_prayer));
                        // The day is added only when fajr is earlier than now. For example, now
                        // 22:00 and fajr 05:00 gives minus 17 hours plus 24 hours, which is 7
                        // hours, or 25,200,000 ms.
                        long time6 = getNamazDate().getTime();
                        Date date12 = this.currrntdate;
                        // Fajr earlier on the base day than now is tomorrow's, one day later.
                        startCountdown(time6 - date12.getTime() + (time6 < date12.getTime() ? 86400000L : 0L));
                        ((ConstraintLayout) getBinding().c).setBackgroundResource(R.drawable.ic_fajr_bg);
                        Calendar.getInstance().setTime(getNamazDate());
                    }
                } catch (ParseException e) {
                    // If a time string does not match "hh:mm a", the error is only logged. No new
                    // countdown starts, and a timer from an earlier resume keeps running.
                    e.printStackTrace();
                    String message = e.getMessage();
                    if (message != null) {
                        Log.d("STTTTTTTT", message);
                    }
                }
            }
        }
        // This styling and the date below run even when no context or times were available.
        TextView textView7 = (TextView) getBinding().k;
        LocationKeys.applyStyle(textView7);
        TextView textView8 = (TextView) getBinding().j;
        try {
            // Lets the ClassNotFoundException handler below compile
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Shows the day number, the full month name in the device locale and the year, taken
            // from the current time. The day arrows step on from this day, as the times above are
            // today's again.
            this.calendar.setTime(new Date());
            // "d" gives the day without a leading zero and "MMMM" the full month name in the
            // device locale. Only this text follows the device locale, because the times above use
            // Locale.US.
            String format = new SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).format(this.calendar.getTime());
            textView8.setText(format);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Activity activity3 = getActivity();
        // The calendar icon belongs to the host activity and is hidden for as long as this screen
        // shows.
        ImageView imageView = activity3 != null ? (ImageView) activity3.findViewById(R.id.imgCalendar) : null;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns null before onCreateView has run.
     */
    public final FragmentSalahBinding getBinding() {
        return this.binding;
    }

    /**
     * The first call runs the lazy provider. Later calls return the same tracker.
     */
    public final LocationTracker getCityInfo() {
        return this.cityInfo.getValue();
    }

    /**
     * Null until onResume has parsed a prayer time.
     */
    public final Date getNamazDate() {
        return this.namazDate;
    }

    /**
     * The millis value is the time until the target prayer. The chain only passes positive values,
     * because now is always strictly before the chosen time.
     */
    public final void startCountdown(long millis) {
        CountDownTimer countDownTimer = this.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // start() returns the same timer, so the field holds the running instance that a later
        // call or onDestroyView can cancel.
        this.countdownTimer = new CountdownTimerTick(millis, this, 2).start();
    }

    /**
     * The countdown writes into this view, so it stops with it; onResume starts it again.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The timer is still null if no countdown was ever started, for example when the times
        // failed to parse.
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }
    }
}
