/*
 * One class handles clicks on every home-screen card and tile, and the kind fixed at construction
 * picks the action. Eight kinds navigate through the fragment, and several of them share a
 * destination. The other kinds rate the app, share it, open the premium screen or share the dua
 * shown in the fragment's binding.
 */
package handlers

import android.content.Intent
import android.view.View
import app.ads2.RateUsHelper
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.activities.PremiumActivity
import com.melrozo.qibladirection.fragment.MainFragment
import databinding.ZikarDetailsBinding

/** The home screen's cards (kinds 0–6) and tiles (7–11). */
class FragmentClickListener(private val fragment: MainFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.requireActivity()
        // A kind outside 0–11 makes a click do nothing.
        when (kind) {
            0 -> fragment.rateUsDialog.showRatingDialog(activity, true)
            1 -> RateUsHelper.shareApp(activity)
            2 -> fragment.navigateTo(R.id.salahFragment)
            3, 7 -> fragment.navigateTo(R.id.qiblaFragment)
            4 -> activity.startActivity(Intent(activity, PremiumActivity::class.java))
            5 -> shareDua(fragment.getBinding().o as ZikarDetailsBinding)
            6, 9 -> fragment.navigateTo(R.id.tasbeehFragment)
            8 -> fragment.navigateTo(R.id.salahFragment)
            10 -> fragment.navigateTo(R.id.ramzanCalendar)
            11 -> fragment.navigateTo(R.id.mosqueFragment)
        }
    }

    /** Shares the dua of the day: its purpose, text and translation. */
    private fun shareDua(texts: ZikarDetailsBinding) {
        // Joins the three texts as they are shown on screen, one labelled line each.
        val text = "Purpose: ${texts.tvDuaPurpose.text}\nDua: ${texts.tvDua.text}\nTranslation: ${texts.tvDuaTarma.text}"
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick the target app each time.
        fragment.startActivity(Intent.createChooser(intent, "Share via"))
    }
}
