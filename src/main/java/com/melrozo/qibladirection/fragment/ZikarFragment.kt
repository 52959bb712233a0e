/*
 * Builds the dhikr screen that hosts a swappable child area. onCreateView inflates fragment_zikar,
 * looks up each required view in turn, throws naming the first one that is absent, and wraps the
 * views in a LayoutBinding. Once bound, and while attached to an activity, it restyles the host
 * toolbar and status bar, hides the host's main banner frame, logs an analytics event and loads a
 * banner into flAd. The framFragment area holds child fragments that addFragment swaps through
 * childFragmentManager. The back icon and both tab labels get ZikarTabClickListener instances that
 * hold this fragment.
 */
package com.melrozo.qibladirection.fragment

import app.ads2.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import bindings.LayoutBinding
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.activities.MainActivity
import compat.Defaults
import app.qibla.handlers.ZikarTabClickListener
import banner.MainInsets
import views.ViewFinder

class ZikarFragment : Fragment() {
    /**
     * Assigned only when every lookup in onCreateView succeeds; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view to group
        // itself.
        val view = inflater.inflate(R.layout.fragment_zikar, group, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.flAd
        // Each lookup is nested inside the previous one's success, and missingId is moved to the
        // next id before each lookup, so a null result falls through to the throw carrying that
        // id. For example, if flAd and framFragment are found but top_layout is not, the message
        // names top_layout.
        val flAd = ViewFinder.findView(view, R.id.flAd) as FrameLayout?
        if (flAd != null) {
            missingId = R.id.framFragment
            val framFragment = ViewFinder.findView(view, R.id.framFragment) as FrameLayout?
            if (framFragment != null) {
                missingId = R.id.top_layout
                val topLayout = ViewFinder.findView(view, R.id.top_layout) as LinearLayout?
                if (topLayout != null) {
                    missingId = R.id.tvCustom
                    val tvCustom = ViewFinder.findView(view, R.id.tvCustom) as TextView?
                    if (tvCustom != null) {
                        missingId = R.id.tvDefaultZikarList
                        val tvDefaultZikarList =
                            ViewFinder.findView(view, R.id.tvDefaultZikarList) as TextView?
                        if (tvDefaultZikarList != null) {
                            binding = LayoutBinding(
                                view as ConstraintLayout,
                                flAd,
                                framFragment,
                                topLayout,
                                tvCustom,
                                tvDefaultZikarList,
                                12
                            )
                            // Host styling, the default child, the banner and the tab listeners
                            // all depend on an attached activity; with none, the bound root is
                            // still returned without them.
                            if (activity != null) {
                                val document = activity
                                if (document != null) {
                                    Analytics.getInstance(document).logEvent("dhikar_screen")
                                    document.findViewById<ConstraintLayout>(R.id.tool_bar)
                                        .setBackgroundResource(R.drawable.bg_toolbar_background)
                                    document.window.statusBarColor =
                                        Defaults.getColor(requireActivity(), R.color.gradient_purple)
                                    document.findViewById<ImageView>(R.id.imgMenu).visibility = View.GONE
                                    document.findViewById<TextView>(R.id.tv_toolbar)
                                        .setText(document.getString(R.string.default_dhikar))
                                    document.findViewById<ImageView>(R.id.imgBackPress)
                                        .setVisibility(View.VISIBLE)
                                    // The result is null when the host layout has no
                                    // framBannerMain, and hiding is then skipped.
                                    val bannerFrame = document.findViewById<View?>(R.id.framBannerMain) as FrameLayout?
                                    if (bannerFrame != null) {
                                        bannerFrame.visibility = View.GONE
                                    }
                                    document.findViewById<ImageView>(R.id.imgBackPress)
                                        .setOnClickListener(ZikarTabClickListener(this, 0))
                                    val defaultZikarFragment = DefaultZikarFragment()
                                    // Only the first view creation adds the default list; a view
                                    // created again gets back the child the child manager holds.
                                    if (childFragmentManager.findFragmentById(R.id.framFragment) == null) {
                                        addFragment(defaultZikarFragment)
                                    }
                                    val fragmentActivity = requireActivity()
                                    val frameLayout: FrameLayout = binding.flAd as FrameLayout
                                    MainInsets.loadBanner(fragmentActivity, frameLayout)
                                    (binding.tvDefaultZikarList as TextView)
                                        .setOnClickListener(ZikarTabClickListener(this, 1))
                                    (binding.tvCustom as TextView)
                                        .setOnClickListener(ZikarTabClickListener(this, 2))
                                }
                            }
                            return binding.root as ConstraintLayout
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Replaces the content of framFragment with the given fragment through this fragment's child
     * fragment manager (the nav host's own manager refuses fragments it did not navigate to) and
     * records it on the back stack, so Back returns to the previous child. The first child is not
     * recorded, so Back from it leaves the screen.
     */
    fun addFragment(passedFragment: Fragment) {
        val fragmentManager = childFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // framFragment lives inside this fragment's view, where the child manager looks the id up.
        fragmentTransaction.replace(R.id.framFragment, passedFragment, null)
        // commit is asynchronous, so this check still sees the child that was in place before this
        // transaction. On the first call nothing is found and the replace stays off the back
        // stack; on a later call the current child is found, so Back pops to it.
        if (fragmentManager.findFragmentById(R.id.framFragment) != null) {
            fragmentTransaction.addToBackStack(null)
        }
        fragmentTransaction.commit()

        // The cast requires the host to be a MainActivity and throws ClassCastException otherwise.
        if (activity != null) {
            (activity as MainActivity).showIntertitialAd()
        }
    }

    companion object {
        const val initialCount = 0
    }
}
