/*
 * Inflates the language screen layout, then finds its list, done text, back image and frame layout
 * once, when the binding is built.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrozo.direction.qibladirection.R

/** View binding of activity_language. */
class LanguageBinding(val root: View) {
    val rvLanguage: RecyclerView = root.findViewById(R.id.rvLanguage)
    val txtDone: TextView = root.findViewById(R.id.txtDone)
    val imgBack: ImageView = root.findViewById(R.id.imgBack)
    val flNative: FrameLayout = root.findViewById(R.id.flNative)

    companion object {
        // Inflates without a parent and without attaching, so root has no parent until it is added
        // elsewhere.
        fun inflate(inflater: LayoutInflater) = LanguageBinding(inflater.inflate(R.layout.activity_language, null, false))
    }
}
