/*
 * Hosts the Qibla screen and its tab row inside the activity's shared toolbar and navigation host.
 * onCreateView logs the screen, hides the menu icon, shows the back button, recolors the toolbar
 * and status bar, loads a banner into flAd and wires the compass, map and arrow tabs to
 * QiblaTabClickListener with codes 1 to 3. onResume sets the title and shows the info icon with
 * code 0, and onPause hides that icon again. openTab navigates the activity's nav controller and
 * then asks MainActivity for an interstitial.
 */
package com.melrozo.qibladirection.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import app.ads2.Analytics
import app.qibla.handlers.BackPressClickListener
import app.qibla.handlers.QiblaTabClickListener
import banner.MainInsets

import com.melrozo.direction.qibladirection.R
import com.melrozo.direction.qibladirection.databinding.FragmentQiblaBinding
import com.melrozo.qibladirection.activities.MainActivity

class QiblaFragment : Fragment() {
    lateinit var binding: FragmentQiblaBinding
    companion object {
        const val flag = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQiblaBinding.inflate(inflater, container, false)

        if (activity != null) {
            Analytics.getInstance(requireContext()).logEvent("qibla_screen")
            // Inside this block, this is the activity rather than the fragment, so
            // BackPressClickListener receives the activity.
            activity?.apply {
                // findViewById is typed non-null here, so a missing view throws, unlike the
                // nullable lookups in onPause and onResume.
                findViewById<ImageView>(R.id.imgMenu).visibility = View.GONE



                val imgebackPress = findViewById<ImageView>(R.id.imgBackPress)
                imgebackPress.visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.tool_bar).setBackgroundResource(R.drawable.bg_toolbar_background)
                window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.gradient_purple)
                imgebackPress.setOnClickListener(
                    BackPressClickListener(
                        this,
                        3
                    )
                )
            }

            val fragmentActivity=requireActivity()
            val allAdsFrameLayout = binding.flAd
            MainInsets.loadBanner(fragmentActivity,allAdsFrameLayout)
            binding.apply {
                // Codes 1, 2 and 3 identify the compass, map and arrow tabs; the info icon in
                // onResume uses 0.
                tvCompass.setOnClickListener(QiblaTabClickListener(this@QiblaFragment, 1))
                tvMap.setOnClickListener(QiblaTabClickListener(this@QiblaFragment, 2))
                tvArrow.setOnClickListener(QiblaTabClickListener(this@QiblaFragment, 3))
            }
        }


        return binding.root
    }



    override fun onPause() {
        super.onPause()

        if (activity != null) {
            val view: ImageView? =
                activity?.findViewById(R.id.imgInfo)
            view?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {

            activity?.apply {
                val toolbarText = findViewById<TextView>(R.id.tv_toolbar)
                toolbarText?.text = getString(R.string.qibla_direction)
                val view: ImageView? =
                    findViewById(R.id.imgInfo)
                view?.visibility = View.VISIBLE
                // The activity's main banner stays hidden while this screen shows its own banner
                // in flAd.
                findViewById<FrameLayout>(R.id.framBannerMain).visibility = View.GONE
                view?.setOnClickListener(QiblaTabClickListener(this@QiblaFragment, 0))
            }

        }

    }

    fun openTab(destinationId: Int) {

        if (activity != null) {

            // Any exception, such as a missing nav controller, an unknown destination or a host
            // that is not MainActivity, is swallowed. The interstitial then runs only after a
            // successful navigate.
            try {

                val navController = Navigation.findNavController(
                    requireActivity(),
                    R.id.framlayout
                )
                navController.navigate(destinationId, null)

                if (activity != null) {
                    (activity as MainActivity).showIntertitialAd()


                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Sets only this view's stroke background and grey text; no other tab is restyled here.
     */
    fun setTabStyle(view: TextView) {
        view.setBackgroundResource(R.drawable.bg_calender_stroke)
        view.setTextColor(android.graphics.Color.parseColor("#8F9193"))
    }

}
