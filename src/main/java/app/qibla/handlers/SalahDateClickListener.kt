/*
 * Moves the salah screen's date one day back (mode 0) or forward (any other mode) and redisplays
 * it. The Calendar held by salahFragment is shifted in place, the Gregorian label is reformatted,
 * and prayer times for that day are computed from the stored latitude, longitude and time zone. A
 * new six-row adapter then replaces the RecyclerView's list. Because the same Calendar object is
 * mutated, successive taps accumulate. Both branches run the identical sequence and then request
 * an interstitial ad when the fragment is attached.
 */
package app.qibla.handlers

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.solar.CalculationMethods
import app.ui.SalahZikarAdapter
import calendar.CalendarDate
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.activities.MainActivity
import com.melrozo.qibladirection.fragment.salahFragment
import app.models.PrayerItem
import keys.LocationKeys
import app.nativeads.NativeAdLoader
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SalahDateClickListener(private val salahFragment: salahFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> { // prevDateSetup
                val tvBack = salahFragment.binding.tvGregorianDate
                // The !! requires the fragment to have set calendar before any tap. The add below
                // changes that same object, so the fragment sees the new date as well.
                val currentCalendar = salahFragment.calendar!!
                // Adding to DAY_OF_YEAR rolls across month and year boundaries, so the first day
                // of a year steps back to the last day of the previous year.
                currentCalendar.add(Calendar.DAY_OF_YEAR, -1)
                try {
                    val locale = Locale.getDefault()
                    // The label shows the date the times are computed for.
                    tvBack.text = SimpleDateFormat("d MMMM, yyyy", locale).format(currentCalendar.getTime())
                } catch (ex: Exception) {
                    // A formatting failure only leaves the previous label in place; the times are
                    // still recomputed.
                    ex.printStackTrace()
                }
                val format = DecimalFormat("00")
                format.format(currentCalendar[Calendar.DAY_OF_MONTH].toDouble())
                // Calendar.MONTH is zero-based while CalendarDate takes the calendar month, hence
                // the +1: March is 2 in Calendar and 3 here.
                val date = CalendarDate(
                    currentCalendar[Calendar.DAY_OF_MONTH],
                    currentCalendar[Calendar.MONTH] + 1,
                    currentCalendar[Calendar.YEAR], null
                )
                // Latitude and longitude are read through NativeAdLoader under the LocationKeys
                // entries on every tap.
                val lati: Double = NativeAdLoader.getDouble(salahFragment.requireContext(),
                    LocationKeys.LATITUDE
                )
                val longi: Double = NativeAdLoader.getDouble(salahFragment.requireContext(),
                    LocationKeys.LONGITUDE
                )
                // The !! makes a missing stored time zone throw here, before any times are
                // computed or the list is touched.
                val timeZone: String = NativeAdLoader.readString(salahFragment.context, LocationKeys.TIME_ZONE)!!
                val next =
                    CalculationMethods.computeTimesForDate(date, lati, longi, timeZone)
                // Rows follow the order of the day. Sunrise is read positionally from times[1],
                // while the other five use named accessors, each converted with toString for
                // display.
                val zikarArrayList = arrayListOf(
                    PrayerItem(
                        R.drawable.ic_fajr,
                        next.fajar().toString(),
                        salahFragment.getString(R.string.fajar)
                    ),
                    PrayerItem(
                        R.drawable.ic_sunrise,
                        next.times[1].toString(), salahFragment.getString(R.string.sunrise)
                    ),
                    PrayerItem(
                        R.drawable.ic_dhuhr,
                        next.dhuhar().toString(), salahFragment.getString(R.string.dhuhar)
                    ),
                    PrayerItem(
                        R.drawable.ic_asr,
                        next.asar().toString(), salahFragment.getString(R.string.asar)
                    ),
                    PrayerItem(
                        R.drawable.ic_maghrib,
                        next.maghrib().toString(), salahFragment.getString(R.string.maghrib)
                    ),
                    PrayerItem(
                        R.drawable.ic_isha,
                        next.isha().toString(), salahFragment.getString(R.string.isha)
                    )
                )
                val salahZikarRV = salahFragment.binding.rvPrayerTimes
                // A new layout manager and adapter are installed on each tap, replacing the
                // previous list rather than updating it.
                salahZikarRV.layoutManager = LinearLayoutManager(salahFragment.requireContext())
                // If amPmSuffix is null, let yields null and the RecyclerView is left with no
                // adapter, so no rows show.
                val salahZikarAdapter = salahFragment.amPmSuffix?.let {
                    SalahZikarAdapter(
                        salahFragment.requireActivity(),
                        it, zikarArrayList
                    )
                }
                salahFragment.binding.rvPrayerTimes.adapter = salahZikarAdapter
                // The ad is requested only while the fragment is attached, and the host must be a
                // MainActivity for the cast.
                if(salahFragment.activity!=null){
                    (salahFragment.activity as MainActivity).showIntertitialAd()
                }
            }
            else -> { // nextDateSetup
                // Runs the same sequence as mode 0 with one day added, so the last day of a year
                // steps to the first day of the next.
                val tvForwareDate = salahFragment.binding.tvGregorianDate
                val currentCalendar1 =  salahFragment.calendar!!
                currentCalendar1.add(Calendar.DAY_OF_YEAR, 1)
                try {
                    val locale = Locale.getDefault()
                    // As in mode 0, the label shows the new date.
                    tvForwareDate.text = SimpleDateFormat("d MMMM, yyyy", locale).format(currentCalendar1.getTime())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                val format1 = DecimalFormat("00")
                format1.format(currentCalendar1[Calendar.DAY_OF_MONTH].toDouble())
                val date1 = CalendarDate(
                    currentCalendar1[Calendar.DAY_OF_MONTH],
                    currentCalendar1[Calendar.MONTH] + 1,
                    currentCalendar1[Calendar.YEAR], null
                )
                val lati1: Double = NativeAdLoader.getDouble(
                    salahFragment.requireContext(),
                    LocationKeys.LATITUDE
                )
                val lonigi: Double = NativeAdLoader.getDouble(
                    salahFragment.requireContext(),
                    LocationKeys.LONGITUDE
                )
                // angleOfElevation holds the value stored under LocationKeys.TIME_ZONE and fills
                // the same argument slot as timeZone in mode 0.
                val angleOfElevation: String =
                    NativeAdLoader.readString(
                        salahFragment.context,
                        LocationKeys.TIME_ZONE
                    )!!
                val next1 = CalculationMethods.computeTimesForDate(date1, lati1, lonigi, angleOfElevation)
                val zikarArrayList1 = arrayListOf(
                    PrayerItem(
                        R.drawable.ic_fajr,
                        next1.fajar().toString(),
                        salahFragment.getString(R.string.fajar)
                    ),
                    PrayerItem(
                        R.drawable.ic_sunrise,
                        next1.times[1].toString(), salahFragment.getString(R.string.sunrise)
                    ),
                    PrayerItem(
                        R.drawable.ic_dhuhr,
                        next1.dhuhar().toString(), salahFragment.getString(R.string.dhuhar)
                    ),
                    PrayerItem(
                        R.drawable.ic_asr,
                        next1.asar().toString(), salahFragment.getString(R.string.asar)
                    ),
                    PrayerItem(
                        R.drawable.ic_maghrib,
                        next1.maghrib().toString(), salahFragment.getString(R.string.maghrib)
                    ),
                    PrayerItem(
                        R.drawable.ic_isha,
                        next1.isha().toString(), salahFragment.getString(R.string.isha)
                    )
                )
                val salahZikarRV1 = salahFragment.binding.rvPrayerTimes
                salahZikarRV1.layoutManager = LinearLayoutManager(salahFragment.requireContext())
                // As in mode 0, a null amPmSuffix leaves the list without an adapter.
                val salahZikarAdapter1 = salahFragment.amPmSuffix?.let {
                    SalahZikarAdapter(
                        salahFragment.requireActivity(),
                        it, zikarArrayList1
                    )
                }
                salahFragment.binding.rvPrayerTimes.adapter = salahZikarAdapter1
                if(salahFragment.activity!=null){
                    (salahFragment.activity as MainActivity).showIntertitialAd()
                }
            }
        }
    }
}
