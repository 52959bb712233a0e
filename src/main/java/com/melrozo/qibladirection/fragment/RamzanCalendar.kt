/*
 * Fills a 30-day list of sehri and iftar times for the current latitude, longitude and country,
 * and restyles the host activity's toolbar while the screen is shown. onCreateView sets up the
 * toolbar, creates a location tracker from the system LocationManager, posts a StartTask on the
 * main handler and wires the Duas button. Each onResume loads a banner and, when location
 * permission is already held, starts loading: a progress dialog plus a delayed LocationTask.
 * Permission results go through CoroutineScopes with this fragment as the PermissionCallback, so a
 * grant also reaches startLoading. buildCalendar calls getDateForOffset for each day, reads the
 * dateText and dayName it leaves behind, and hands a ZikarListAdapter to the UI thread.
 */
package com.melrozo.qibladirection.fragment

import calendar.CalendarDate
import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ads2.Analytics
import app.ads2.PermissionCallback
import core.RamzanCalendarBinding
import app.firebase.PrayerTimes
import app.models.RozaInfo
import app.qibla.handlers.CountdownTimerTick
import app.qibla.handlers.LocationTask
import app.qibla.handlers.RamzanCalendarClickListener
import app.solar.CalculationMethods
import app.ui.ZikarListAdapter
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.utils.QiblaFinderApp
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import permissions.CoroutineScopes
import tasks.StartTask
import sensor.location.LocationTracker as GpsTracker
import banner.MainInsets
import compat.Defaults
import recycler.RecyclerSetup

/**
 * Screen listing 30 days of sehri and iftar times, computed from latitude, longitude and country,
 * starting at a fixed date. Loading only starts once location permission is available.
 */
class RamzanCalendar : Fragment(), PermissionCallback {
    /**
     * Assigned in onCreateView; onResume reads binding.flAd, so it relies on the view already
     * existing.
     */
    lateinit var binding: RamzanCalendarBinding

    /**
     * Passed to CalculationMethods.computeTimesForDate by buildCalendar; stays 0.0 unless
     * assigned.
     */
    @JvmField var longitude:Double=0.0
    @JvmField var country: String? =null
    /**
     * Replaced on every pass of buildCalendar's loop; the initial instance is only a placeholder
     * value for the property.
     */
    var prayerTimes = PrayerTimes(11)
    /**
     * Written by getDateForOffset as a side result and read right after it in buildCalendar, so
     * each row depends on getDateForOffset running just before it.
     */
    var dateText: String?=null
    /**
     * buildCalendar appends to this list and never clears it.
     */
    @JvmField var calendarItems: ArrayList<RozaInfo>?=null

    lateinit var locationManager: LocationManager
    /**
     * Set by onAttach with a safe cast, so it is null when the attached context is not an
     * Activity.
     */
    @JvmField var activity:Activity?=null
    /**
     * startLoading dismisses any previous dialog before replacing it, and onPause dismisses the
     * current one.
     */
    @JvmField var progressDialog: ProgressDialog?=null
    /**
     * Shows a fresh loading dialog, then posts LocationTask(this, 0) on the calling thread's
     * looper after 100 ms, or 1000 ms when useLongDelay is true; Looper.myLooper()!! throws on a
     * thread without a looper.
     */
    fun  startLoading (){
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }

        val progressDialog = ProgressDialog(getActivity())
        this.progressDialog = progressDialog
        progressDialog.setMessage("loading...")
        progressDialog.show()
        Handler(Looper.myLooper()!!).postDelayed(LocationTask(
            this ,0), (if (!useLongDelay) 100 else 1000).toLong())
    }
    @JvmField var latitude:Double=0.0
    var countDownTimer: CountdownTimerTick?=null
    var dayName: String?=null
    /**
     * Chooses the 1000 ms delay over the 100 ms one in startLoading.
     */
    @JvmField var useLongDelay:Boolean=false
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as? Activity
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Analytics.getInstance(requireContext()).logEvent("ramdan_calendar")
        val view = inflater.inflate(R.layout.fragment_ramzan_calendar, container, false)
        binding = RamzanCalendarBinding.bind(view)

        // Restyles the shared toolbar and status bar and hides the main banner frame.
        if(getActivity()!=null)
        {
            val toolbar = getActivity()!!.findViewById<ConstraintLayout>(R.id.tool_bar)
            toolbar.setBackgroundResource(R.drawable.bg_toolbar_background)
            getActivity()!!.getWindow().setStatusBarColor(Defaults.getColor(requireActivity(), R.color.gradient_purple));
            val imgBanner  = getActivity()!!.findViewById<FrameLayout>(R.id.framBannerMain)
            imgBanner?.visibility=View.GONE
        }

        val applicationContext: Context? = context?.applicationContext
        val app: QiblaFinderApp = applicationContext as QiblaFinderApp
        // Skipped when onAttach got a non-Activity context, in which case no title, back button,
        // location tracker or Duas listener is set up.
        if(activity!=null)
        {
            Analytics.getInstance(activity!!).logEvent("RamazanCalender_Screen")
            requireActivity().findViewById<TextView>(R.id.tv_toolbar).text="Ramadan"

            //set Toolbar for this Fragment
            val toolbar = activity!!.findViewById<ConstraintLayout>(R.id.tool_bar)
            toolbar.setBackgroundResource(R.drawable.bg_toolbar_background)
            activity!!.getWindow().setStatusBarColor(Defaults.getColor(requireActivity(), R.color.gradient_purple));

            activity!!.findViewById<ImageView>(R.id.imgBackPress).visibility=View.VISIBLE

            activity!!.findViewById<ImageView>(R.id.imgMenu).visibility=View.GONE

            val hostActivity = activity!!
            // The listener captures hostActivity, so it calls back the same activity instance even
            // if the field changes later.
            hostActivity.findViewById<ImageView>(R.id.imgBackPress).setOnClickListener(
                View.OnClickListener {
                    hostActivity.onBackPressed()
                })


            // locationManager must be set before the GpsTracker is built from it.
            this.locationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            this.locationProvider = GpsTracker(locationManager)
            // handler is a property initialised at construction, so it is ready here even though
            // it is declared further down.
            handler.post(StartTask(5,this))
            binding.buttonDUas.setOnClickListener(RamzanCalendarClickListener(this,1))
        }
        return view
    }

    @JvmField var locationProvider: GpsTracker?=null
    @JvmField var timeZoneOffset:String="0.0"

    /**
     * Cancels the countdown only if one was assigned; null means nothing is running.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }
    override fun onPause() {
        super.onPause()
        // onResume shows both again
        progressDialog?.dismiss()
        getActivity()?.findViewById<ImageView?>(R.id.imgCalendar)?.visibility=View.GONE
    }
    /**
     * CoroutineScopes receives this fragment as the callback, leading to permissionsGranted or
     * permissionsDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        CoroutineScopes.handlePermissionsResult(getActivity(), requestCode, permissions, grantResults, this)
    }
    override fun  onResume() {
        super.onResume()
        // getActivity()!! throws if the fragment is resumed while detached.
        MainInsets.loadBanner(
            getActivity()!!,
            binding.flAd
        )

        getActivity()?.findViewById<ImageView?>(R.id.imgCalendar)?.visibility=View.VISIBLE
        getActivity()?.findViewById<FrameLayout?>(R.id.framBannerMain)?.visibility=View.GONE
        getActivity()?.findViewById<ImageView?>(R.id.imgCalendar)?.setOnClickListener(
            RamzanCalendarClickListener(this,0)
        )



        // Below Android 6.0 there are no runtime permissions, so loading starts at once; otherwise
        // loading waits until hasPermissions reports the location permissions, or until
        // permissionsGranted runs.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            CoroutineScopes.hasPermissions(getActivity(),Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)) {
            startLoading ()
        }
    }
    val handler = Handler(Looper.getMainLooper())
    val refreshInterval = 1000f

    /**
     * Adds dayOffset days to the fixed start date; adding to DAY_OF_YEAR carries into the next
     * month or year, so offset 29 lands 29 days later whatever the month lengths.
     */
    private  fun getDateForOffset(dayOffset: Int): CalendarDate {
        val tempCalendar = Calendar.getInstance()
        var  tempDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.CANADA)
        var startDat: Date? = null
        try {
            // Offsets count from this fixed start date
            startDat = tempDateFormat.parse("11-3-2024")
        } catch (e: ParseException) {
        }
        tempCalendar.setTime(startDat)
        tempCalendar.add(Calendar.DAY_OF_YEAR, dayOffset)
        // Short weekday name in the device locale.
        dayName = tempCalendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
        // Pads the day to two digits: 5 becomes "05", 12 stays "12"; dateText is that plus "-" and
        // the short month name.
        val decimalFormat = DecimalFormat("00")
        decimalFormat.format(tempCalendar[Calendar.DAY_OF_MONTH].toDouble())
        dateText = (decimalFormat.format(tempCalendar[Calendar.DAY_OF_MONTH].toDouble())+ "-" +tempCalendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()))

        // Calendar.MONTH counts from 0, so +1 gives the usual month number: index 2 becomes 3.
        return CalendarDate(
            tempCalendar[Calendar.DAY_OF_MONTH],
            tempCalendar[Calendar.MONTH] + 1,
            tempCalendar[Calendar.YEAR],null)
    }

   companion object {
       const val defaultCount = 0
   }
    /**
     * Appends rows for offsets 0 to 29. A null calendarItems or country throws and is swallowed;
     * rows added before the failure stay in the list and nothing is shown.
     */
    fun buildCalendar()
    {
        try {
            // Offsets 0 through 29, giving 30 rows.
            for ( i in 0.until(30)){
                val dateForOffset = getDateForOffset(i)
                prayerTimes = CalculationMethods.computeTimesForDate(
                    dateForOffset,
                    latitude,
                    longitude,
                    country!!
                )
                // Each row carries the offset as its index, the date and weekday from
                // getDateForOffset, and sehri and iftar converted to strings.
                calendarItems!!.add(RozaInfo(i, dateText!!, dayName!!,prayerTimes.sehriTime().toString(), prayerTimes.iftarTime().toString()))
            }
            if (activity != null) {
                val zikarListAdapter = ZikarListAdapter(activity!!, calendarItems!!,timeZoneOffset)
                // runOnUiThread runs RecyclerSetup at once if already on the UI thread, otherwise
                // posts it there.
                activity!!.runOnUiThread(RecyclerSetup(this,22,zikarListAdapter))
            }
        }
        catch (e: java.lang.Exception)
        {
        }
    }

    /**
     * Same loading path as onResume takes when permission is already held.
     */
    override fun permissionsGranted() {
        startLoading ()
    }

    /**
     * Nothing happens on denial, so neither the dialog nor the list appears.
     */
    override fun permissionsDenied() {
    }
}
