/*
 * Wraps the inflated activity_main drawer layout and looks up its toolbar, menu, banner and
 * navigation views once, at construction. The side bar's switch and rows are looked up only inside
 * the sideBar view. Callers inflate through the companion and then use the fields.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.melrozo.direction.qibladirection.R

/** View binding of activity_main and its side bar. */
class MainBinding(val root: DrawerLayout) {
    /**
     * This is the same object as root, exposed under a second name.
     */
    val drawerLayout: DrawerLayout = root
    val naigationview: NavigationView = root.findViewById(R.id.naigationview)
    val tvToolbar: TextView = root.findViewById(R.id.tv_toolbar)
    val imgMenu: ImageView = root.findViewById(R.id.imgMenu)
    val imgPrimium: ImageView = root.findViewById(R.id.imgPrimium)
    val imgLang: ImageView = root.findViewById(R.id.imgLang)
    val framBannerMain: FrameLayout = root.findViewById(R.id.framBannerMain)
    val sideBar = SideBar(root.findViewById(R.id.sideBar))

    class SideBar(root: View) {
        val switchAllNoti: CompoundButton = root.findViewById(R.id.switchAllNoti)
        val clSidePremium: View = root.findViewById(R.id.clSidePremium)
        val clSideShare: View = root.findViewById(R.id.clSideShare)
        val clSidePrivacyPOlicy: View = root.findViewById(R.id.clSidePrivacyPOlicy)
        val clSideRateUs: View = root.findViewById(R.id.clSideRateUs)
        val clSideLang: View = root.findViewById(R.id.clSideLang)
    }

    companion object {
        /**
         * Inflates with no parent and without attaching, so the caller must set root as content
         * itself. The cast throws ClassCastException if the layout's root is not a DrawerLayout.
         */
        fun inflate(inflater: LayoutInflater) =
            MainBinding(inflater.inflate(R.layout.activity_main, null, false) as DrawerLayout)
    }
}
