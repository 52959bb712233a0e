/*
 * Shows a fixed page of duas and restyles the host activity's toolbar for it. The view is
 * inflated, each listed child is looked up by id, and all of them are packed in order into the ya0
 * binding. When attached to an activity, it logs an analytics event, hides the menu, calendar and
 * main banner, sets the title and back action, and loads a native ad only if an active network is
 * connected. onResume hides the calendar icon and main banner again each time the screen returns.
 */
package com.melrozo.qibladirection.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ads2.Analytics
import com.google.android.gms.internal.ads.ya0
import com.melrozo.direction.qibladirection.R
import androidx.viewbinding.ViewBindings
import compat.Defaults
import app.nativeads.NativeAdLoader

class RamzanDuaFragment: Fragment() {
    private lateinit var binding: ya0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_ramzan_dua, container, false)
        // Every bound child must exist, otherwise the first missing one is reported
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The root view is cast to ConstraintLayout, so a layout with another root type throws
        // here; the arguments must follow the order of ya0's constructor.
        binding = ya0(view as ConstraintLayout,
            requireChild<FrameLayout>(R.id.flAd),
            requireChild<TextView>(R.id.tvArabic),
            requireChild<TextView>(R.id.tvArabicRoazaClose),
            requireChild<TextView>(R.id.tvDua),
            requireChild<TextView>(R.id.tvDuaForTenDays),
            requireChild<TextView>(R.id.tvDuaRAkhna),
            requireChild<TextView>(R.id.tvDuaRoazaTaking),
            requireChild<TextView>(R.id.tvDuaSec),
            requireChild<TextView>(R.id.tvDuaSecond),
            requireChild<TextView>(R.id.tvDuaThird),
            requireChild<TextView>(R.id.tvDuaThr),
            requireChild<TextView>(R.id.tvTarjama),
            requireChild<TextView>(R.id.tvTarjamaRoazaIftar),
            requireChild<TextView>(R.id.tvTarjamaRoazaSehri),
            requireChild<TextView>(R.id.tvTarjamaSecond),
            requireChild<TextView>(R.id.tvTarjamaSecondAshra))

        // The whole setup below is skipped when the fragment is not attached to an activity.
        val getActivity = getActivity()
        if(getActivity!=null) {
            Analytics.getInstance(getActivity).logEvent("ramdan_duas")

            val toolbar = getActivity.findViewById<ConstraintLayout>(R.id.tool_bar)
            toolbar.setBackgroundResource(R.drawable.bg_toolbar_background)
            getActivity.getWindow().setStatusBarColor(Defaults.getColor(requireActivity(), R.color.gradient_purple));
            val imgBanner  = getActivity.findViewById<FrameLayout>(R.id.framBannerMain)
            imgBanner?.visibility=View.GONE
            getActivity.findViewById<ImageView>(R.id.imgMenu).visibility=View.GONE
            getActivity.findViewById<ImageView>(R.id.imgCalendar).visibility=View.GONE


            // setOnClickListener replaces any listener another screen put on the shared back
            // button.
            getActivity.findViewById<ImageView>(R.id.imgBackPress).setOnClickListener(
                View.OnClickListener {
                    // Back goes back to the 30-day list, as the system back does.
                    getActivity.onBackPressed()
                }
            )


            getActivity()!!.findViewById<TextView>(R.id.tv_toolbar)
                .setText("Ramdan Dua's")

            val context = requireContext()
            // Stays false when there is no active network or any lookup throws, so a failure leads
            // to the no-ad branch.
            var isConnected = false
            try {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Null when there is no default network, which the check below treats as offline.
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected) {
                    isConnected = true
                }
            } catch (e: Exception) {
            }
            // Without a connection the frame is set to GONE, so it takes no space.
            if(isConnected){
                NativeAdLoader.load(
                    getActivity()!!,
                    binding.b as FrameLayout
                )
            }
            else{
                (binding.b as FrameLayout).visibility=View.GONE
            }
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // RamzanCalendar's onResume makes the calendar icon visible, so it is hidden again
        // whenever this screen resumes; getActivity()!! throws if detached.
        getActivity()!!.findViewById<ImageView>(R.id.imgCalendar).visibility=View.GONE
        getActivity()?.findViewById<FrameLayout?>(R.id.framBannerMain)?.visibility=View.GONE

    }

    companion object {
        const val defaultCount = 0
    }
}
