/*
 * Runs the app's home screen. It builds the view hierarchy by hand from fragment_main, computes a
 * compass bearing from the device location to fixed target coordinates, finds the next prayer time
 * from the Koin-provided tracker and counts down to it, and shows a dua and a hadith picked by day
 * of the year. onCreateView sets the shared state (sensorManager, prefs, locationManager,
 * locationTracker, binding) before it calls updateQiblaDirection, which in turn calls
 * updatePrayerTimes; later methods rely on those lateinit fields being set. onResume refreshes the
 * texts, banner, countdown and compass, and onPause stops the sensors, the tracker and the timer.
 * Accelerometer and magnetometer readings are low-pass filtered in onSensorChanged into two shared
 * arrays that feed a rotation matrix.
 */
package com.melrozo.qibladirection.fragment

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import ads.AdsManager
import banner.MainInsets
import keys.LocationKeys
import compat.Defaults
import databinding.ZikarDetailsBinding
import app.qibla.handlers.CompassRotationListener
import app.qibla.handlers.CountdownTimerTick
import handlers.FragmentClickListener
import app.qibla.handlers.NoOpClickListener
import app.qibla.handlers.ToolbarOffsetListener
import app.location.LocationCallback
import app.location.LocationTracker
import app.nativeads.NativeAdLoader
import sensor.location.CompassSensor
import sensor.location.LocationTracker as GpsTracker
import app.ads2.Analytics
import app.ads2.RateUsHelper
import app.ui.ActionClickListener

import com.airbnb.lottie.LottieAnimationView
import com.melrozo.direction.qibladirection.databinding.FragmentMainBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.activities.MainActivity
import com.melrozo.qibladirection.utils.QiblaFinderApp

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.android.ext.android.get

/**
 * The fragment implements LocationCallback, whose two methods are overridden below, and
 * SensorEventListener, so it is itself the listener that registerSensorListeners attaches to both
 * sensors and that the single unregisterListener(this) in onPause removes.
 */
class MainFragment : Fragment(), LocationCallback, SensorEventListener {

    /**
     * Assigned once in onCreateView from views found by id; any call to getBinding before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainBinding
    @JvmField var expandedImageSize = 0f
    @JvmField var collapsedImageSize = 0f
    @JvmField var activityMargin = 0f

    /**
     * At most one timer is kept: startCountdown cancels the previous one before replacing it, and
     * onPause cancels it without clearing the reference, so a cancelled timer can stay here until
     * the next startCountdown.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Both dates hold only a time of day: updatePrayerTimes formats and re-parses them through an
     * hh:mm a pattern, so they fall on the same epoch day and before() compares just the clock
     * times. namazDate is reassigned at each step of the prayer walk and ends as the prayer being
     * counted down to.
     */
    lateinit var namazDate: Date
    lateinit var currrntdate: Date
    /**
     * Built in onCreateView from requireContext() while an activity is attached.
     */
    lateinit var rateUsDialog: RateUsHelper

    /**
     * Set from the host activity's LOCATION_SERVICE in onCreateView; every GpsTracker, the first
     * one and each one updateQiblaDirection creates, is built from it, so it must be set before
     * that method first runs.
     */
    lateinit var locationManager: LocationManager

    @JvmField var collapseProgress = 0f

    @JvmField var expandProgress = 0f
    @JvmField var offsetFraction = 0f
    /**
     * The sensor.location tracker, imported under the alias GpsTracker so it does not clash with
     * app.location.LocationTracker. onPause stops whichever instance is held at that moment.
     */
    var locationTracker: GpsTracker? = null
    /**
     * Resolved from Koin on first access only; with SYNCHRONIZED, concurrent first reads wait
     * until a single instance exists and then all share it.
     */
    val prayerTimesHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LocationTracker>() }
    /**
     * The JvmName gives this delegated property's getter a JVM name other than getPrayerTimes, the
     * name that the function further down already uses; that function just returns this property.
     */
    @get:JvmName("prayerTimesTracker")
    private val prayerTimes: LocationTracker by prayerTimesHolder
    @JvmField var isTracking = false
    /**
     * Null until registerSensorListeners first runs. onResume tests it to decide whether to
     * restart the compass and the sensor listeners, so nothing compass-related resumes until a
     * bearing has once been computed and saved.
     */
    var compass: CompassSensor? = null
    /**
     * Assigned inside a try in onCreateView before the two sensors are looked up; onPause,
     * registerSensorListeners and the CompassSensor constructor call all use it.
     */
    lateinit var sensorManager: SensorManager
    /**
     * When one of these is null, its filter array in onSensorChanged never leaves zero, so
     * getRotationMatrix keeps returning false and no orientation is ever computed.
     */
    var gSensor: Sensor? = null
    var mSensor: Sensor? = null
    @JvmField var azimuth = 0f
    /**
     * Low-pass filtered x, y and z of gravity and of the magnetic field, both starting at zero;
     * onSensorChanged updates them in place and passes both to getRotationMatrix.
     */
    val gravity = FloatArray(3)
    val geomagnetic  = FloatArray(3)
    /**
     * Seven entries, parallel with duaTitles and duaTranslations: onResume reads all three with
     * the same day-based index, so an entry added or moved in one array must be added or moved at
     * the same position in the other two.
     */
    val duaArabicTexts = arrayOf(
        "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u0670\u06c1\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u0670\u0646\u0650 \u0627\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0652\u0645\u0650",
        "\u0648\u064e\u0623\u064f\u0641\u064e\u0648\u0651\u0650\u0636\u064f \u0623\u064e\u0645\u0652\u0631\u0650\u064a \u0625\u0650\u0644\u064e\u0649 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u06da \u0625\u0650\u0646\u0651\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u064e \u0628\u064e\u0635\u0650\u064a\u0631\u064c \u0628\u0650\u0627\u0644\u0652\u0639\u0650\u0628\u064e\u0627\u062f",
        "(\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650). \u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0640\u0645\u0651\u064e \u0625\u0650\u0646\u0651\u0650\u064a \u0623\u064e\u0639\u064f\u0640\u0648\u0630\u064f \u0628\u0650\u0640\u0643\u064e \u0645\u0650\u0640\u0646\u064e \u0627\u0644\u0652\u062e\u064f\u0640\u0628\u0652\u062b\u0650 \u0648\u064e\u0627\u0644\u0652\u062e\u064e\u0628\u064e\u0627\u0626\u0650\u062b\u0650.",
        "\u063a\u064f\u0641\u0652\u0631\u064e\u0627\u0646\u064e\u0643\u064e.",
        "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0639\u064e\u0644\u064e\u0649 \u0628\u064e\u0631\u064e\u0643\u064e\u0629\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650",
        "\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650 \u0627\u0644\u064e\u0651\u0630\u0650\u0649 \u0627\u0637\u0652\u0639\u064e\u0645\u064e\u0646\u064e\u0627 \u0648\u064e\u0633\u064e\u0642\u064e\u0627\u0646\u064e\u0627 \u060c \u0648\u064e\u062c\u064e\u0639\u064e\u0644\u0646\u064e\u0627 \u0645\u064f\u0633\u0652\u0644\u0650\u0645\u0650\u064a\u0646\u064e",
        "\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0628\u0650\u0627\u0633\u0652\u0640\u0645\u0650\u0643\u064e \u0623\u064e\u0645\u064f\u0648\u062a\u064f \u0648\u064e\u0623\u064e\u062d\u0652\u064a\u064e\u0627"
    )

    /**
     * Position i is shown together with duaArabicTexts[i] and duaTitles[i]. Each array's own size
     * is the modulus for the day index, so the sizes must stay equal for the three picks to stay
     * aligned.
     */
    val duaTranslations = arrayOf(
        "In the name of Allah , the Entirely Merciful, the Especially Merciful.",
        "So you shall remember what I say to you, and I entrust my affair to Allah, Surely Allah sees the servants. [Sura Ghafir v 44)",
        "(In the name of Allah). O Allah, I take refuge with you from all evil and evil-doers.",
        "I ask You (Allah) for forgiveness.",
        "In the name of Allah and with the blessings of Allah I begin (eating)\u201d.(Mustadrak) ",
        "Praise be to Allah Who has fed us and given us drink and made us Muslims.",
        "In Your name O Allah, I live and die."
    )

    /**
     * Each title is written to tvDuaPurpose in onResume, with any leading or trailing spaces
     * displayed as they stand.
     */
    val duaTitles = arrayOf(
        "Before Starting Anything",
        "For Rizq",
        "Before Entering Toilet ",
        "After Leaving Toilet",
        "Befor Starting a Meal ",
        "After Finishing a Meal ",
        "Before Sleeping "
    )

    // Hadith data arrays
    val hadithArabicTexts = arrayOf(
        " \u0625\u0650\u0646\u0651\u064e \u0627\u0644\u0652\u0639\u064e\u0628\u0652\u062f\u064e \u0644\u064e\u064a\u064e\u062a\u064e\u0643\u064e\u0644\u0651\u064e\u0645\u064f \u0628\u0650\u0627\u0644\u0652\u0643\u064e\u0644\u0650\u0645\u064e\u0629\u0650 \u0645\u064e\u0627 \u064a\u064e\u062a\u064e\u0628\u064e\u064a\u0651\u064e\u0646\u064f \u0641\u0650\u064a\u0647\u064e\u0627\u060c \u064a\u064e\u0632\u0650\u0644\u0651\u064f \u0628\u0650\u0647\u064e\u0627 \u0641\u0650\u064a \u0627\u0644\u0646\u0651\u064e\u0627\u0631\u0650 \u0623\u064e\u0628\u0652\u0639\u064e\u062f\u064e \u0645\u0650\u0645\u0651\u064e\u0627 \u0628\u064e\u064a\u0652\u0646\u064e \u0627\u0644\u0652\u0645\u064e\u0634\u0652\u0631\u0650\u0642\u0650 \u0648\u064e \u0627\u0644\u0652\u0645\u064e\u063a\u0652\u0631\u0650\u0628\u0650",
        "\u0625\u0650\u064a\u0651\u064e\u0627\u0643\u064f\u0645\u0652 \u0648\u064e\u0627\u0644\u0638\u0651\u064e\u0646\u0651\u064e, \u0641\u064e\u0625\u0650\u0646\u0651\u064e \u0627\u064e\u0644\u0638\u0651\u064e\u0646\u0651\u064e \u0623\u064e\u0643\u0652\u0630\u064e\u0628\u064f \u0627\u064e\u0644\u0652\u062d\u064e\u062f\u0650\u064a\u062b\u0650",
        "\u0625\u0650\u0646\u0651\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u064e \u064a\u064e\u063a\u064e\u0627\u0631\u064f \u0648\u064e\u063a\u064e\u064a\u0652\u0631\u064e\u0629\u064f \u0627\u0644\u0644\u0647\u0650 \u0623\u064e\u0646\u0652 \u064a\u064e\u0623\u0652\u062a\u0650\u064a\u064e \u0627\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u064f \u0645\u064e\u0627 \u062d\u064e\u0631\u0651\u064e\u0645\u064e \u0627\u0644\u0644\u0647\u064f",
        "\u0645\u064e\u0646\u0652 \u0642\u064e\u0627\u0645\u064e \u0631\u064e\u0645\u064e\u0636\u064e\u0627\u0646\u064e \u0625\u0650\u064a\u0645\u064e\u0627\u0646\u064b\u0627 \u0648\u064e\u0627\u062d\u0652\u062a\u0650\u0633\u064e\u0627\u0628\u064b\u0627, \u063a\u064f\u0641\u0650\u0631\u064e \u0644\u064e\u0647\u064f \u0645\u064e\u0627 \u062a\u064e\u0642\u064e\u062f\u0651\u064e\u0645\u064e \u0645\u0650\u0646\u0652 \u0630\u064e\u0646\u0652\u0628\u0650\u0647\u0650",
        "\u0627\u0644\u0652\u0639\u064f\u0645\u0652\u0631\u064e\u0629\u064f \u0625\u0650\u0644\u064e\u0649 \u0627\u0644\u0652\u0639\u064f\u0645\u0652\u0631\u064e\u0629\u0650 \u0643\u064e\u0641\u0651\u064e\u0627\u0631\u064e\u0629\u064c \u0644\u0650\u0645\u064e\u0627 \u0628\u064e\u064a\u0652\u0646\u064e\u0647\u064f\u0645\u064e\u0627 \u0648\u064e\u0627\u0644\u0652\u062d\u064e\u062c\u0651\u064f \u0627\u0644\u0652\u0645\u064e\u0628\u0652\u0631\u064f\u0648\u0631\u064f \u0644\u064e\u064a\u0652\u0633\u064e \u0644\u064e\u0647\u064f \u062c\u064e\u0632\u0627\u0621\u064c \u0625\u0650\u0644\u0627 \u0627\u0644\u062c\u0646\u0651\u064e\u0629\u064f",
        "\u0645\u064e\u0627 \u0639\u064e\u0627\u0628\u064e \u0627\u0644\u0646\u0651\u064e\u0628\u0650\u064a\u0651\u064f \u0635\u064e\u0644\u0651\u064e\u0649 \u0627\u0644\u0644\u0647\u064f \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e \u0637\u064e\u0639\u064e\u0627\u0645\u064b\u0627 \u0642\u064e\u0637\u0651\u064f \u0625\u0650\u0646\u0650 \u0627\u0634\u0652\u062a\u064e\u0647\u064e\u0627\u0647\u064f \u0623\u064e\u0643\u064e\u0644\u064e\u0647\u064f \u0648\u064e\u0625\u0650\u0646\u0652 \u0643\u064e\u0631\u0650\u0647\u064e\u0647\u064f \u062a\u064e\u0631\u064e\u0643\u064e\u0647\u064f",
        "\u062d\u064f\u062c\u0650\u0628\u064e\u062a\u0650 \u0627\u0644\u0646\u0651\u064e\u0627\u0631\u064f \u0628\u0650\u0627\u0644\u0634\u0651\u064e\u0647\u064e\u0648\u064e\u0627\u062a\u0650\u060c \u0648\u064e\u062d\u064f\u062c\u0650\u0628\u064e\u062a\u0650 \u0627\u0644\u0652\u062c\u064e\u0646\u0651\u064e\u0629\u064f \u0628\u0650\u0627\u0644\u0652\u0645\u064e\u0643\u064e\u0627\u0631\u0650\u0647\u0650"
    )

    /**
     * Hadith titles, index-aligned with hadithArabicTexts, hadithTexts and hadithReferences;
     * onResume writes the chosen title to tvPurPoseHadees.
     */
    val hadithTitles = arrayOf(
        "Guarding the Tongue",
        "Avoiding Suspicion",
        "Avoiding the Forbidden",
        " Virtue of Ramadan",
        " Virtue of Umrah and Hajj",
        " Not Criticizing Food",
        " Hell and Paradise"
    )

    /**
     * English text for each hadith, shown in tvTranslDua. The four hadith arrays share one index,
     * so reordering one array on its own pairs a text with the wrong title.
     */
    val hadithTexts = arrayOf(
        "A slave [of Allah] may utter a word without giving it much thought by which he slips into the fire a distance further than that between east and west.",
        "Beware of suspicion for it is the most untruthful type of speech.",
        "Allah becomes jealous [of His honor] and that is when the believer does something He has forbidden.",
        "Whoever stands [for night prayer] in Ramadan out of faith and hope for reward will be forgiven his past sins",
        "One Umrah to the next is an expiation for whatever happened between them and the only reward for an accepted Hajj is paradise.",
        "The Prophet (\ufdfa) would never find fault with food. If he desired it, he would eat. If he disliked it, he would leave it.",
        "The fire is surrounded by [unlawful] desires and paradise by difficulties."
    )

    /**
     * Picked with the same day index modulo its own size as the other arrays; since all seven
     * entries are the same string, the reference shown does not depend on the day.
     */
    val hadithReferences = arrayOf(
        "(Bukhari and Muslim)",
        "(Bukhari and Muslim)",
        "(Bukhari and Muslim)",
        "(Bukhari and Muslim)",
        "(Bukhari and Muslim)",
        "(Bukhari and Muslim)",
        "(Bukhari and Muslim)"
    )



    /**
     * Builds the binding by hand. Then, only while an activity is attached, it reads sensors and
     * services, adjusts the host toolbar, wires the card clicks and runs the first qibla and
     * prayer-time update. With no activity it still returns the root, but the lateinit services
     * stay unset.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view a parent twice and
        // throw.
        val view = inflater.inflate(R.layout.fragment_main, container, false)

        // Each lookup fails fast: a missing id throws a NullPointerException whose message carries
        // the resource name, so a layout that drops or renames a view breaks when the view is
        // created, not at first use.
        val toolbar = view.findViewById<Toolbar>(R.id.anim_toolbar) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.anim_toolbar)}")
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.app_bar_layout) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.app_bar_layout)}")
        val clDatesSettings = view.findViewById<ConstraintLayout>(R.id.clDatesSettings) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.clDatesSettings)}")
        val clMoving = view.findViewById<ConstraintLayout>(R.id.clMoving) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.clMoving)}")
        val collapsingToolbar = view.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.collapsing_toolbar)}")
        val flBackground = view.findViewById<FrameLayout>(R.id.fl_background) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.fl_background)}")
        val imgCompass = view.findViewById<ImageView>(R.id.img_compass) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.img_compass)}")
        val imgCompassSelected = view.findViewById<ImageView>(R.id.img_compass_selected) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.img_compass_selected)}")
        val imgQiblaArrow = view.findViewById<ImageView>(R.id.img_qibla_arrow) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.img_qibla_arrow)}")
        val liIslamicDate = view.findViewById<LinearLayout>(R.id.liIslamicDate) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.liIslamicDate)}")
        val liNameCity = view.findViewById<LinearLayout>(R.id.liNameCity) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.liNameCity)}")
        val mainImageviewPlaceholder = view.findViewById<ImageView>(R.id.main_imageview_placeholder) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.main_imageview_placeholder)}")
        val nextNamaz = view.findViewById<TextView>(R.id.nextNamaz) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.nextNamaz)}")
        // scrolItems holds the card section; the lookups that follow search only inside it, so
        // those ids must sit under that view in the layout.
        val scrolItems = view.findViewById<View>(R.id.scrolItems) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.scrolItems)}")
        val cardviewPrimium = scrolItems.findViewById<LinearLayout>(R.id.cardviewPrimium) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.cardviewPrimium)}")
        val cardviewRateUS = scrolItems.findViewById<LinearLayout>(R.id.cardviewRateUS) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.cardviewRateUS)}")
        val cardviewShareApp = scrolItems.findViewById<LinearLayout>(R.id.cardviewShareApp) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.cardviewShareApp)}")
        val cardviewStartC0unt = scrolItems.findViewById<LinearLayout>(R.id.cardviewStartC0unt) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.cardviewStartC0unt)}")
        val clIslamicCalendeer = scrolItems.findViewById<ConstraintLayout>(R.id.clIslamicCalendeer) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.clIslamicCalendeer)}")
        val clMosques = scrolItems.findViewById<ConstraintLayout>(R.id.clMosques) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.clMosques)}")
        val clPrem = scrolItems.findViewById<ConstraintLayout>(R.id.clPrem) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.clPrem)}")
        val clQiblaDirection = scrolItems.findViewById<ConstraintLayout>(R.id.clQiblaDirection) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.clQiblaDirection)}")
        val clRamadan = scrolItems.findViewById<ConstraintLayout>(R.id.clRamadan) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.clRamadan)}")
        val clSalahTime = scrolItems.findViewById<ConstraintLayout>(R.id.clSalahTime) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.clSalahTime)}")
        val clTAsbehCounter = scrolItems.findViewById<ConstraintLayout>(R.id.clTAsbehCounter) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.clTAsbehCounter)}")
        val cvQibla = scrolItems.findViewById<LinearLayout>(R.id.cvQibla) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.cvQibla)}")
        val cvRamdanCalendar = scrolItems.findViewById<LinearLayout>(R.id.cvRamdanCalendar) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.cvRamdanCalendar)}")
        val imgCale = scrolItems.findViewById<LottieAnimationView>(R.id.imgCale) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgCale)}")
        val imgCalender = scrolItems.findViewById<ImageView>(R.id.imgCalender) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgCalender)}")
        val imgMosque = scrolItems.findViewById<ImageView>(R.id.imgMosque) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgMosque)}")
        val imgQibla = scrolItems.findViewById<ImageView>(R.id.imgQibla) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgQibla)}")
        val imgRamTWo = scrolItems.findViewById<ImageView>(R.id.imgRamTWo) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgRamTWo)}")
        val imgRamzan = scrolItems.findViewById<ImageView>(R.id.imgRamzan) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgRamzan)}")
        val imgRateUs = scrolItems.findViewById<ImageView>(R.id.imgRateUs) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgRateUs)}")
        val imgSalah = scrolItems.findViewById<ImageView>(R.id.imgSalah) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgSalah)}")
        val imgSalh = scrolItems.findViewById<ImageView>(R.id.imgSalh) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgSalh)}")
        val imgShareApp = scrolItems.findViewById<ImageView>(R.id.imgShareApp) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgShareApp)}")
        val imgTasb = scrolItems.findViewById<ImageView>(R.id.imgTasb) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgTasb)}")
        val imgTasbeehhome = scrolItems.findViewById<ImageView>(R.id.imgTasbeehhome) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgTasbeehhome)}")
        val imgcompas = scrolItems.findViewById<ImageView>(R.id.imgcompas) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.imgcompas)}")
        val lShareDua = scrolItems.findViewById<LinearLayout>(R.id.lShareDua) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.lShareDua)}")
        val liONe = scrolItems.findViewById<LinearLayout>(R.id.liONe) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.liONe)}")
        val liThree = scrolItems.findViewById<LinearLayout>(R.id.liThree) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.liThree)}")
        val liTwo = scrolItems.findViewById<LinearLayout>(R.id.liTwo) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.liTwo)}")
        val libuttons = scrolItems.findViewById<LinearLayout>(R.id.libuttons) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.libuttons)}")
        val liqiblaTasbeeh = scrolItems.findViewById<LinearLayout>(R.id.liqiblaTasbeeh) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.liqiblaTasbeeh)}")
        val shareDailyDua = scrolItems.findViewById<LinearLayout>(R.id.shareDailyDua) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.shareDailyDua)}")
        val tvAllahOkabar = scrolItems.findViewById<TextView>(R.id.tvAllahOkabar) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvAllahOkabar)}")
        val tvAway = scrolItems.findViewById<TextView>(R.id.tvAway) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvAway)}")
        val tvDua = scrolItems.findViewById<TextView>(R.id.tvDua) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvDua)}")
        val tvDuaHome = scrolItems.findViewById<TextView>(R.id.tvDuaHome) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvDuaHome)}")
        val tvDuaOftheday = scrolItems.findViewById<TextView>(R.id.tvDuaOftheday) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvDuaOftheday)}")
        val tvDuaOne = scrolItems.findViewById<TextView>(R.id.tvDuaOne) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvDuaOne)}")
        val tvDuaPurpose = scrolItems.findViewById<TextView>(R.id.tvDuaPurpose) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvDuaPurpose)}")
        val tvDuaTarma = scrolItems.findViewById<TextView>(R.id.tvDuaTarma) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvDuaTarma)}")
        val tvIslamic = scrolItems.findViewById<TextView>(R.id.tvIslamic) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvIslamic)}")
        val tvMosque = scrolItems.findViewById<TextView>(R.id.tvMosque) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvMosque)}")
        val tvONe = scrolItems.findViewById<TextView>(R.id.tvONe) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvONe)}")
        val tvPrayerTime = scrolItems.findViewById<TextView>(R.id.tvPrayerTime) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvPrayerTime)}")
        val tvPurPoseHadees = scrolItems.findViewById<TextView>(R.id.tvPurPoseHadees) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvPurPoseHadees)}")
        val tvQibla = scrolItems.findViewById<TextView>(R.id.tv_qibla) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tv_qibla)}")
        val tvQibla1 = scrolItems.findViewById<TextView>(R.id.tvQibla) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvQibla)}")
        val tvQiblaComp = scrolItems.findViewById<TextView>(R.id.tvQiblaComp) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvQiblaComp)}")
        val tvQiblaCompass = scrolItems.findViewById<TextView>(R.id.tvQiblaCompass) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvQiblaCompass)}")
        val tvRamdanView = scrolItems.findViewById<TextView>(R.id.tvRamdanView) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvRamdanView)}")
        val tvRamzan = scrolItems.findViewById<TextView>(R.id.tvRamzan) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvRamzan)}")
        val tvRateApp = scrolItems.findViewById<TextView>(R.id.tvRateApp) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvRateApp)}")
        val tvRateUs = scrolItems.findViewById<TextView>(R.id.tvRateUs) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvRateUs)}")
        val tvRateUsHome = scrolItems.findViewById<TextView>(R.id.tvRateUsHome) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvRateUsHome)}")
        val tvSalah1 = scrolItems.findViewById<TextView>(R.id.tv_salah) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tv_salah)}")
        val tvSalah = scrolItems.findViewById<TextView>(R.id.tvSalah) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvSalah)}")
        val tvSalahHome = scrolItems.findViewById<TextView>(R.id.tvSalahHome) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvSalahHome)}")
        val tvShare = scrolItems.findViewById<TextView>(R.id.tvShare) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvShare)}")
        val tvShareApp = scrolItems.findViewById<TextView>(R.id.tvShareApp) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvShareApp)}")
        val tvShareHome = scrolItems.findViewById<TextView>(R.id.tvShareHome) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvShareHome)}")
        val tvTasbeeh = scrolItems.findViewById<TextView>(R.id.tvTasbeeh) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvTasbeeh)}")
        val tvTasbeehHome = scrolItems.findViewById<TextView>(R.id.tvTasbeehHome) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvTasbeehHome)}")
        val tvTodayCount = scrolItems.findViewById<TextView>(R.id.tvTodayCount) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvTodayCount)}")
        val tvTranslDua = scrolItems.findViewById<TextView>(R.id.tvTranslDua) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvTranslDua)}")
        val tvTwo = scrolItems.findViewById<TextView>(R.id.tvTwo) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvTwo)}")
        val tvWriteName = scrolItems.findViewById<TextView>(R.id.tvWriteName) ?: throw NullPointerException("Missing required view with ID: ${scrolItems.resources.getResourceName(R.id.tvWriteName)}")
        // Groups part of the views found under scrolItems. Many parameters share a type, so a
        // swapped argument still compiles; the order must follow the ZikarDetailsBinding
        // constructor exactly.
        val scrollItems= ZikarDetailsBinding(cardviewPrimium,
            cardviewRateUS, cardviewShareApp,cardviewStartC0unt, clIslamicCalendeer, clMosques, clPrem, clQiblaDirection, clSalahTime, clTAsbehCounter, cvQibla, cvRamdanCalendar,
            lShareDua, shareDailyDua,
            tvDua,tvDuaOftheday,tvDuaPurpose,tvDuaTarma,tvIslamic,tvMosque,tvPurPoseHadees,tvQibla,
            tvSalah1,tvSalahHome,tvTasbeeh,tvTranslDua,
            tvWriteName)
        // These remaining lookups search the whole inflated view again rather than scrolItems.
        val scrollview = view.findViewById<NestedScrollView>(R.id.scrollview) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.scrollview)}")
        val tvCurrentTime = view.findViewById<TextView>(R.id.tvCurrentTime) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvCurrentTime)}")
        val tvCurrntCity = view.findViewById<TextView>(R.id.tvCurrntCity) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvCurrntCity)}")
        val tvDAteIslamic = view.findViewById<TextView>(R.id.tvDAteIslamic) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvDAteIslamic)}")
        val tvRemainingTime = view.findViewById<TextView>(R.id.tvRemainingTime) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvRemainingTime)}")
        val tvTimeHours = view.findViewById<TextView>(R.id.tvTimeHours) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvTimeHours)}")
        val tvUpComing = view.findViewById<TextView>(R.id.tvUpComing) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tvUpComing)}")
        val tvWorkaround = view.findViewById<AppCompatTextView>(R.id.tv_workaround) ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_workaround)}")
        // The cast requires the root of fragment_main to be a CoordinatorLayout and throws
        // ClassCastException otherwise; as with the details binding, arguments of the same type
        // make the order matter.
        binding = FragmentMainBinding(
            view as CoordinatorLayout, toolbar, appBarLayout, clDatesSettings, clMoving, collapsingToolbar, flBackground, imgCompass, imgCompassSelected, imgQiblaArrow, liIslamicDate, liNameCity, mainImageviewPlaceholder, nextNamaz, scrollItems, scrollview, tvCurrentTime, tvCurrntCity, tvDAteIslamic, tvRemainingTime, tvTimeHours, tvUpComing, tvWorkaround)
        // Inside the let below, it is the attached activity; prefs and locationManager are set
        // there, and all code after the let relies on them.
        if (activity != null) {
            activity?.let {
                // Logs the home_screen event every time the fragment's view is created, not only
                // on the first visit.
                Analytics.getInstance(it).logEvent("home_screen")

                // Sensor lookup and the host toolbar changes are wrapped together. A device without
                // one of the sensors leaves gSensor or mSensor null.
                try {
                    // The three toolbar changes follow the sensor lookups in the same try, so a
                    // failure at any step skips every step after it, including these assignments.
                    sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
                    gSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                    it.apply {
                        // These views belong to the host activity's layout, not this fragment's;
                        // when one is missing, findViewById returns null, and the
                        // NullPointerException from setting its property is absorbed by the catch
                        // below.
                        findViewById<ImageView>(R.id.imgMenu).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.imgBackPress).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_toolbar).text = getString(R.string.qibla_direction)
                    }
                }
                catch (_: Exception) {
                }

                // prefs must be set before updateQiblaDirection runs further down, since that
                // method stores the computed bearing here under SAVED_LOC.
                prefs = it.getSharedPreferences("main", Context.MODE_PRIVATE)

                val context = requireContext()
                GpsTracker(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                context.getSharedPreferences("", Context.MODE_PRIVATE)
                context.applicationContext as QiblaFinderApp

                // Set inside the let because the GpsTracker built right after it, and every one
                // built in updateQiblaDirection, takes this manager.
                locationManager = it.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            }

            // If the location permission is missing, updateQiblaDirection leaves this instance in
            // place, and it is the one onPause stops.
            locationTracker = GpsTracker(locationManager)

            rateUsDialog = RateUsHelper(requireContext())

            // Hands this fragment, a LocationCallback, to the tracker's state property. Reading
            // getPrayerTimes() here is also the first access, so the tracker is resolved from Koin
            // at this point.
            getPrayerTimes().state = this

            // Inside with, this is the ZikarDetailsBinding, so the fragment must be named as
            // this@MainFragment. The codes 7 to 11 here and 0 to 6 in the second block are all
            // distinct values.
            with(getBinding().o as ZikarDetailsBinding) {
                clQiblaDirection.setOnClickListener(FragmentClickListener(this@MainFragment, 7))
                clSalahTime.setOnClickListener(FragmentClickListener(this@MainFragment, 8))
                clTAsbehCounter.setOnClickListener(FragmentClickListener(this@MainFragment, 9))
                clIslamicCalendeer.setOnClickListener(FragmentClickListener(this@MainFragment, 10))
                clMosques.setOnClickListener(FragmentClickListener(this@MainFragment, 11))
            }

            // Runs the first qibla and prayer-time update only after prefs, locationManager,
            // locationTracker and sensorManager are all set, because this call can read each of
            // them.
            updateQiblaDirection()

            LocationKeys.applyDateStyle(getBinding().s as TextView)

            // getDimension returns the resource already converted to pixels for the current screen
            // density, as a float.
            expandedImageSize = resources.getDimension(R.dimen.default_expanded_image_size)
            collapsedImageSize = resources.getDimension(R.dimen.default_collapsed_image_size)
            activityMargin = resources.getDimension(R.dimen.activity_margin)

            val binding = getBinding()

            // The same five title views get this font again in onPause and onResume, so a view
            // added to this list should be added to those two lists as well.
            LocationKeys.applyFont(requireContext(), (binding.o as ZikarDetailsBinding).tvQibla)
            LocationKeys.applyFont(requireContext(), (binding.o as ZikarDetailsBinding).tvSalah)
            LocationKeys.applyFont(requireContext(), (binding.o as ZikarDetailsBinding).tvTasbeeh)
            LocationKeys.applyFont(requireContext(), (binding.o as ZikarDetailsBinding).tvIslamic)
            LocationKeys.applyFont(requireContext(), (binding.o as ZikarDetailsBinding).tvMosque)

            val adjustedHeight= (binding.b as Toolbar).height
            (binding.c as AppBarLayout).addOnOffsetChangedListener(ToolbarOffsetListener(this, binding))

            // Second block of click wiring; binding here is the local copy taken from
            // getBinding(), the same object as the fragment's property.
            with(getBinding().o as ZikarDetailsBinding) {
                cardviewRateUS.setOnClickListener(FragmentClickListener(this@MainFragment, 0))
                cardviewShareApp.setOnClickListener(FragmentClickListener(this@MainFragment, 1))
                (binding.e as ConstraintLayout).setOnClickListener(FragmentClickListener(this@MainFragment, 2))

                cvQibla.setOnClickListener(FragmentClickListener(this@MainFragment, 3))
                cvRamdanCalendar.setOnClickListener(NoOpClickListener(0))
                cardviewPrimium.setOnClickListener(FragmentClickListener(this@MainFragment, 4))
                shareDailyDua.setOnClickListener(FragmentClickListener(this@MainFragment, 5))
                cardviewStartC0unt.setOnClickListener(FragmentClickListener(this@MainFragment, 6))
                // The first argument is the ZikarDetailsBinding receiver of with() and the third
                // the fragment; this card alone uses ActionClickListener rather than
                // FragmentClickListener.
                lShareDua.setOnClickListener(ActionClickListener(this, 1, this@MainFragment))

            }
        }

        val root: View = getBinding().a as CoordinatorLayout
        return root
    }

    /**
     * Single accessor used throughout the class; it throws UninitializedPropertyAccessException
     * when called before onCreateView has assigned binding.
     */
    fun getBinding(): FragmentMainBinding {
        return binding
    }

    /**
     * Mirrors onResume: after the fonts are reapplied, the sensor listeners, the compass, location
     * updates and the countdown are stopped, and the host's imgLang icon is hidden again.
     */
    override fun onPause() {
        super.onPause()
        LocationKeys.applyFont(
            requireContext(), (getBinding().o as ZikarDetailsBinding).tvQibla
        )
        LocationKeys.applyFont(
            requireContext(), (getBinding().o as ZikarDetailsBinding).tvSalah
        )
        LocationKeys.applyFont(
            requireContext(), (getBinding().o as ZikarDetailsBinding).tvTasbeeh
        )
        LocationKeys.applyFont(
            requireContext(), (getBinding().o as ZikarDetailsBinding).tvIslamic
        )
        LocationKeys.applyFont(
            requireContext(), (getBinding().o as ZikarDetailsBinding).tvMosque
        )

        // One unregisterListener(this) removes this listener from every sensor it was registered
        // for, covering both registrations in registerSensorListeners.
        sensorManager.unregisterListener(this)
        compass?.stop()
        // Stops the tracker held at this moment, which after a permitted updateQiblaDirection is
        // the most recent one it created.
        locationTracker?.stopLocationUpdates()
        // onResume starts the countdown again through updatePrayerTimes
        countDownTimer?.cancel()
        if (activity != null) {
            // The icon belongs to the host activity; onResume makes it visible again, so it shows
            // only while this fragment is resumed.
            requireActivity().findViewById<ImageView>(R.id.imgLang).visibility = View.GONE
        }
    }

    /**
     * Refreshes everything that can change while paused: the banner, marquee text views, fonts,
     * the next-prayer countdown, the rating counter, the toolbar and status bar colors, the day's
     * dua and hadith, the premium views and the compass.
     */
    override fun onResume() {
        super.onResume()
        // framBannerMain is in the activity's layout; when it is absent, no banner is loaded and
        // the rest of the method runs as usual.
        val adContainer = activity?.findViewById<FrameLayout>(R.id.framBannerMain)
        if (adContainer != null) {
            adContainer.visibility = View.VISIBLE
        }
        if (activity != null && adContainer != null) {
            MainInsets.loadBanner(requireActivity(), adContainer)
        }

        // A TextView marquee only scrolls while the view is selected and single-line, so all three
        // settings are needed; without isSelected the long city text would only be cut off at the
        // edge.
        val tvCurrntCity = getBinding().r as TextView
        tvCurrntCity.ellipsize = TextUtils.TruncateAt.MARQUEE
        tvCurrntCity.isSelected = true
        tvCurrntCity.isSingleLine = true

        val tvDAteIslamic = getBinding().s as TextView
        tvDAteIslamic.ellipsize = TextUtils.TruncateAt.MARQUEE
        tvDAteIslamic.isSelected = true
        tvDAteIslamic.isSingleLine = true

        LocationKeys.applyFont(
            requireContext(), (getBinding().o as ZikarDetailsBinding).tvQibla
        )
        LocationKeys.applyFont(
            requireContext(), (getBinding().o as ZikarDetailsBinding).tvSalah
        )
        LocationKeys.applyFont(
            requireContext(), (getBinding().o as ZikarDetailsBinding).tvTasbeeh
        )
        LocationKeys.applyFont(
            requireContext(), (getBinding().o as ZikarDetailsBinding).tvIslamic
        )
        LocationKeys.applyFont(
            requireContext(), (getBinding().o as ZikarDetailsBinding).tvMosque
        )

        // Starts the countdown again after onPause cancelled it, provided the permission is
        // granted and the tracker already has times.
        updatePrayerTimes()

        if (activity != null) {
            val count = NativeAdLoader.getCount(requireActivity())
            // At exactly 5 the rating dialog is shown; at any other value the count is raised by
            // one, but only while the dialog has not yet been shown. Example: with getCount
            // returning 3 and no dialog shown, 4 is written under GET_RATING_DIALOG.
            if (count == 5) {
                (activity as? MainActivity)?.rateUsClass
                    ?.showRatingDialog(requireActivity(), false)
            } else {
                if (!(activity as? MainActivity)!!.rateUsClass.rateDialogShown) {
                    val activity = requireActivity()
                    val currentCount = NativeAdLoader.getCount(requireActivity())
                    val newCount = currentCount + 1
                    val editor = NativeAdLoader.getPrefs(activity).edit()
                    editor.putInt(
                        "GET_RATING_DIALOG",
                        newCount
                    )
                    // apply() writes to disk asynchronously; the in-memory preferences already
                    // hold the new count when it returns.
                    editor.apply()
                }
            }
        }


        activity?.let {
            // Sets the activity's tool_bar background on each resume; a missing tool_bar is
            // skipped by the safe call.
            it.findViewById<ConstraintLayout>(R.id.tool_bar)?.setBackgroundResource(R.drawable.bg_toolbar)
        }

        // With no window, the safe call skips setStatusBarColor and its arguments are not
        // evaluated, so requireActivity() in the argument runs only when a window exists.
        val window = activity?.window
        window?.setStatusBarColor(
            Defaults.getColor(
                requireActivity(),
                R.color.taskbarcolor
            )
        )


        val texts = getBinding().o as ZikarDetailsBinding

        // dayOfYear runs from 1 to 365 or 366, so this index is 0 to 365, and with seven entries
        // per array index % 7 picks the entry. Day 1 gives 0, day 2 gives 1, day 8 gives 7 % 7 = 0
        // again. On the last day of a common year the index is 364, and 364 % 7 = 0, so day 1 of
        // the next year repeats that entry.
        val dayOfYear = LocalDate.now().dayOfYear - 1

        val duaArabicText = duaArabicTexts[dayOfYear % duaArabicTexts.size]
        val duaTitle = duaTitles[dayOfYear % duaTitles.size]
        val duaTranslation = duaTranslations[dayOfYear % duaTranslations.size]
        val hadithReference = hadithReferences[dayOfYear % hadithReferences.size]
        val hadithArabicText = hadithArabicTexts[dayOfYear % hadithArabicTexts.size]
        val hadithTranslation = hadithTexts[dayOfYear % hadithTexts.size]
        val hadithTitle = hadithTitles[dayOfYear % hadithTitles.size]

        // Hadith values go into views whose ids mention dua: the reference into tvWriteName, the
        // Arabic text into tvDuaOftheday and the translation into tvTranslDua; the dua values go
        // into tvDua, tvDuaPurpose and tvDuaTarma.
        texts.tvDua.text = duaArabicText
        texts.tvDuaPurpose.text = duaTitle
        texts.tvDuaTarma.text = duaTranslation
        texts.tvWriteName.text = hadithReference
        texts.tvDuaOftheday.text = hadithArabicText
        texts.tvTranslDua.text = hadithTranslation
        texts.tvPurPoseHadees.text = hadithTitle

        // imgCalendar belongs to the host activity and is hidden whenever this screen resumes.
        val imgCalendar = activity?.findViewById<ImageView>(R.id.imgCalendar)
        if (imgCalendar != null) {
            imgCalendar.visibility = View.GONE
        }

        // A missing qibla_premium key reads as false, that is, not premium. The two views are only
        // ever hidden here, never shown again, so once hidden they stay hidden for this view's
        // lifetime.
        requireContext().getSharedPreferences("qibla_direciion_prefs", Context.MODE_PRIVATE)
            .getBoolean("qibla_premium", false).let { isPremium ->
                if (isPremium) {
                    (getBinding().o as ZikarDetailsBinding).tvSalahHome.visibility = View.GONE
                    (getBinding().o as ZikarDetailsBinding).clPrem.visibility = View.GONE
                }
            }

        // Here the sensors that onPause removed are registered again and the stopped compass is
        // restarted; before the first saved bearing, compass is null and this step is skipped.
        if (compass != null) {
            registerSensorListeners()
            compass?.start()
        }

        if (activity != null) {
            // Paired with the hide in onPause.
            requireActivity().findViewById<ImageView>(R.id.imgLang).visibility = View.VISIBLE
        }
    }

    override fun onLocationUnavailable() {

    }

    /**
     * Callers read callback, valueText, statusText and detailText through this accessor, and each
     * read reaches the same Koin-provided instance.
     */
    fun getPrayerTimes(): LocationTracker = prayerTimes

    /**
     * updateQiblaDirection calls requireActivity and requireContext, which throw
     * IllegalStateException when the fragment is no longer attached as the callback arrives; the
     * catch drops that and any other failure silently.
     */
    override fun onLocationChanged() {
        try {
            updateQiblaDirection()
        } catch (_: Exception) {
        }
    }

    /**
     * Without ACCESS_FINE_LOCATION it does nothing. With it, a non-null callback means times are
     * available: the next prayer is found, its countdown started and the city line set. A null
     * callback means a location load is requested, but only while the network is up.
     */
    fun updatePrayerTimes() {
        if (Defaults.checkPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            if (getPrayerTimes().callback != null) {
                val times = getPrayerTimes().callback!!
                // valueText is passed as the second argument to every getNameTimeInAm call,
                // alongside each prayer time's string.
                val format = getPrayerTimes().valueText

                try {
                    // With Locale.US the AM and PM markers stay the same whatever the device
                    // language, so strings from getNameTimeInAm must use those markers to parse.
                    val sdf = SimpleDateFormat("hh:mm a", Locale.US)
                    // Formatting the current time and parsing it back drops the date and the
                    // seconds: at 14:37:20 the string is 02:37 PM, and the parsed Date is 14:37 on
                    // the epoch day in the default time zone, the same day every parsed prayer
                    // time lands on.
                    currrntdate = sdf.parse(sdf.format(Calendar.getInstance().time))!!

                    // Isha is parsed first only to choose between the same-day walk and the
                    // next-day fajr case; the walk then reassigns namazDate.
                    namazDate = sdf.parse(
                        LocationKeys.getNameTimeInAm(
                            times.getIsha().toString(), format
                        )
                    )!!
                    // The first comparison is against isha. If the current time is not before
                    // isha (from the else branch below), the next prayer shown is fajr with the
                    // fajar label. Otherwise the checks walk fajr, dhuhr, asr, maghrib and isha
                    // in turn and pick the first time still ahead.
                    if (currrntdate.before(namazDate)) {
                        namazDate = sdf.parse(
                            LocationKeys.getNameTimeInAm(
                                times.getFajr().toString(), format
                            )
                        )!!

                        // Example: at 04:10 AM with fajr at 05:02 AM, fajr is still ahead, so its
                        // time is shown and the countdown gets 52 minutes, 3,120,000 ms.
                        // RelativeSizeSpan(2.0f) over characters 0 to 5 doubles the size of the
                        // hh:mm part of a text in hh:mm a form.
                        if (currrntdate.before(namazDate)) {
                            (getBinding().q as TextView).text = SpannableString(
                                LocationKeys.getNameTimeInAm(
                                    times.getFajr().toString(), format
                                )
                            ).apply { setSpan(RelativeSizeSpan(2.0f), 0, 5, 0) }
                            // Both dates are on the same epoch day and before() just held, so this
                            // difference is positive and below one day.
                            startCountdown(namazDate.time - currrntdate.time)
                        } else {
                            namazDate = sdf.parse(
                                LocationKeys.getNameTimeInAm(
                                    times.getDhuhar().toString(), format
                                )
                            )!!

                            if (currrntdate.before(namazDate)) {
                                (getBinding().q as TextView).text = SpannableString(
                                    LocationKeys.getNameTimeInAm(
                                        times.getDhuhar().toString(), format
                                    )
                                ).apply { setSpan(RelativeSizeSpan(2.0f), 0, 5, 0) }
                                (getBinding().v as TextView).setText(R.string.dhuhar_prayer)
                                startCountdown(namazDate.time - currrntdate.time)
                            } else {
                                namazDate = sdf.parse(
                                    LocationKeys.getNameTimeInAm(
                                        times.getAsr().toString(), format
                                    )
                                )!!

                                // Example: at 01:15 PM with dhuhr at 12:30 PM and asr at 04:45 PM,
                                // the fajr and dhuhr checks fail and asr passes, so the countdown
                                // gets 3 h 30 min, 12,600,000 ms.
                                if (currrntdate.before(namazDate)) {
                                    (getBinding().q as TextView).text = SpannableString(
                                        LocationKeys.getNameTimeInAm(
                                            times.getAsr().toString(), format
                                        )
                                    ).apply { setSpan(RelativeSizeSpan(2.0f), 0, 5, 0) }
                                    (getBinding().v as TextView).setText(R.string.asar_prayer)
                                    startCountdown(namazDate.time - currrntdate.time)
                                } else {
                                    namazDate = sdf.parse(
                                        LocationKeys.getNameTimeInAm(
                                            times.getMaghrib().toString(), format
                                        )
                                    )!!

                                    if (currrntdate.before(namazDate)) {
                                        (getBinding().q as TextView).text = SpannableString(
                                            LocationKeys.getNameTimeInAm(
                                                times.getMaghrib().toString(), format
                                            )
                                        ).apply { setSpan(RelativeSizeSpan(2.0f), 0, 5, 0) }
                                        (getBinding().v as TextView).setText(R.string.maghrib_prayer)
                                        startCountdown(namazDate.time - currrntdate.time)
                                    } else {
                                        namazDate = sdf.parse(
                                            LocationKeys.getNameTimeInAm(
                                                times.getIsha().toString(), format
                                            )
                                        )!!

                                        if (currrntdate.before(namazDate)) {
                                            (getBinding().q as TextView).text = SpannableString(
                                                LocationKeys.getNameTimeInAm(
                                                    times.getIsha().toString(), format
                                                )
                                            ).apply { setSpan(RelativeSizeSpan(2.0f), 0, 5, 0) }
                                            (getBinding().v as TextView).text = getString(R.string.isha_prayer)
                                            startCountdown(namazDate.time - currrntdate.time)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Example: at 11:00 PM with fajr at 05:00 AM, both parse onto the epoch
                        // day, so 05:00 minus 23:00 is -18 h; adding 86,400,000 ms gives 6 h,
                        // 21,600,000 ms.
                        namazDate = sdf.parse(
                            LocationKeys.getNameTimeInAm(
                                times.getFajr().toString(), format
                            )
                        )!!

                        (getBinding().q as TextView).text = SpannableString(
                            LocationKeys.getNameTimeInAm(
                                times.getFajr().toString(), format
                            )
                        ).apply { setSpan(RelativeSizeSpan(2.0f), 0, 5, 0) }
                        (getBinding().v as TextView).text = getString(R.string.fajar_prayer)
                        // The next prayer falls on the following day, while the parsed time is
                        // on the same epoch day, so a day is added to the difference.
                        startCountdown(namazDate.time + 24 * 60 * 60 * 1000L - currrntdate.time)
                    }
                } catch (e: ParseException) {
                    // On a parse failure the stack trace is printed and the rest of the walk is
                    // skipped, but the city text and the ad calls below still run, because they
                    // come after the try.
                    e.printStackTrace()
                }

                (getBinding().r as TextView).text = getPrayerTimes().statusText + "," + getPrayerTimes().detailText

                // Reached each time updatePrayerTimes finds times, so every resume and every
                // permitted qibla update leads to these ad calls.
                AdsManager.preloadAds(requireContext())
                AdsManager.showAds(requireContext())

            } else {
                val context = requireContext()

                // Any exception while querying connectivity counts as no network; otherwise the
                // network counts as present only when an active network exists, is available and
                // is connected.
                val isNetworkAvailable: Boolean = try {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
                } catch (e: Exception) {
                    false
                }

                if (isNetworkAvailable) {
                    // With no network nothing is requested here; the times only appear on a later
                    // updatePrayerTimes, once the tracker's callback is set.
                    getPrayerTimes().loadLocation()
                }
            }
        }
    }

    /**
     * Opened on the activity's main preferences file in onCreateView; updateQiblaDirection writes
     * the bearing to it, so writing before onCreateView sets it throws.
     */
    lateinit var prefs: SharedPreferences

    /**
     * Needs ACCESS_FINE_LOCATION; without it nothing changes, not even the prayer times. With it,
     * the bearing is computed and saved only when the new tracker has a provider, while
     * updatePrayerTimes and the visibility change run in either case.
     */
    fun updateQiblaDirection() {
        if (Defaults.checkPermission(
                requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // A fresh GpsTracker is created on every call, replacing the one built in
            // onCreateView, which is stopped first. The stop() call in onPause reaches the latest.
            locationTracker?.stopLocationUpdates()
            locationTracker = GpsTracker(locationManager)
            if (locationTracker!!.providerAvailable) {
                val currentLatitude: Double = locationTracker!!.latitude
                val currentLongitude: Double = locationTracker!!.longitude

                // The kaaaba coordinates in decimal degrees, the fixed end point of the bearing.
                val kaaabaLatitude = 21.422487
                val kaaabaLongitude = 39.826206

                // This is the initial great-circle bearing from the current point to the target: y
                // = sin(dLon)·cos(lat2), x = cos(lat1)·sin(lat2) − sin(lat1)·cos(lat2)·cos(dLon),
                // bearing = atan2(y, x), clockwise from true north. The trigonometric functions
                // take radians, hence the conversions.
                val lat = Math.toRadians(currentLatitude)
                val kaaabaLat = Math.toRadians(kaaabaLatitude)

                val deltaLong = Math.toRadians(kaaabaLongitude - currentLongitude)
                val y = Math.sin(deltaLong) * Math.cos(kaaabaLat)
                val x = Math.cos(lat) * Math.sin(kaaabaLat) - Math.sin(lat) * Math.cos(kaaabaLat) * Math.cos(deltaLong)

                // atan2 returns -180 to 180 degrees; adding 360 and taking the remainder maps that
                // to 0 up to 360. Example: a point due south of the target on the same meridian
                // has dLon 0, so y = 0 and x = sin(lat2 − lat1) > 0, giving 0, north; a raw -90
                // becomes (-90 + 360) % 360 = 270, west.
                var qiblaDirection = Math.toDegrees(Math.atan2(y, x))
                qiblaDirection = (qiblaDirection + 360) % 360

                // Stored as a float in degrees under SAVED_LOC; the core-ktx edit block applies
                // the change asynchronously unless commit is requested.
                prefs.edit { putFloat("SAVED_LOC", qiblaDirection.toFloat()) }
                // Called only on success, so the compass and its sensors first start once a
                // bearing has been saved.
                registerSensorListeners()
            }
            // Runs even when no provider is available, so the prayer-time display still refreshes.
            updatePrayerTimes()
            (getBinding().l as LinearLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Keeps one CompassSensor, created on the first call, and gives it a fresh heading listener on
     * every call (stop() clears it). Both sensors are registered at SENSOR_DELAY_GAME.
     */
    fun registerSensorListeners() {
        // requireActivity() here throws if the fragment is detached, and this line sits outside
        // the try below.
        compass = (compass ?: CompassSensor(sensorManager, requireActivity())).apply {
            headingListener = CompassRotationListener(this@MainFragment)
        }
        try {
            // Registration failures are swallowed. This includes an uninitialized sensorManager,
            // since it is set inside a try in onCreateView; a null sensor is not registered.
            sensorManager.registerListener(this, gSensor,SensorManager.SENSOR_DELAY_GAME)
            // SENSOR_DELAY_GAME asks for a faster rate than the default, so the 0.97 filter in
            // onSensorChanged averages over many recent readings.
            sensorManager.registerListener(this, mSensor,SensorManager.SENSOR_DELAY_GAME)
        } catch (_: Exception) {
        }
    }


    /**
     * Throws if the fragment has no activity or its host is not a MainActivity; the id is passed
     * on unchanged.
     */
    fun navigateTo(fragmentId: Int) {
        (activity as MainActivity).navigateToNextScreen(fragmentId)
    }

    /**
     * Cancelling first keeps a single timer running when updatePrayerTimes runs again, for example
     * on a resume after a location change; CountDownTimer.start() returns the timer itself, which
     * is kept for the next cancel.
     */
    fun startCountdown(timeInMillis: Long) {
        countDownTimer?.cancel()
        countDownTimer = CountdownTimerTick(timeInMillis, this, 0).start()
    }

    /**
     * Accuracy changes are ignored; every reading is filtered whatever its reported accuracy.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Each event updates only the array for its own sensor type, after which both arrays are used
     * together, so the matrix combines the newest reading of one sensor with the filtered history
     * of the other.
     */
    override fun onSensorChanged(event: SensorEvent) {
        synchronized(this) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Exponential low-pass filter: each new value keeps 97% of the old one and adds 3%
                // of the sample. Example: with gravity[2] at 0 and a reading of 9.81, it becomes
                // 0.2943; about 23 steady readings bring it to half of 9.81, since 0.97^23 ≈ 0.50.
                val alpha = 0.97f
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0]
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1]
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2]
            }
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                // Same 0.97 filter for the magnetic field, kept in its own array.
                val alpha = 0.97f
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0]
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1]
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2]
            }
            // getRotationMatrix fills the arrays it is given; these come from
            // CompassSensor.rotationMatrix and inclinationMatrix, and each must hold 9 or 16
            // floats for the call to accept it.
            val R = CompassSensor.rotationMatrix
            val I = CompassSensor.inclinationMatrix

            // Returns false when the vectors cannot give a rotation, which covers the first events
            // after both arrays start at zero and the whole time one sensor is missing; nothing is
            // computed then.
            val success = SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)
            if (success) {
                val orientation = FloatArray(3)
                // orientation[0] is the azimuth in radians, from -π to π.
                SensorManager.getOrientation(R, orientation)
                Math.toDegrees(orientation[0].toDouble())
             }
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
