package databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.ads.ya0

/** Views of fragment_arrow: the arrow and the bottom distance panel. */
class ArrowBinding(val rootView: ConstraintLayout, val clBottom: ya0, val imgQiblaArrow: ImageView) {
    /**
     * Returns rootView, so both names reach the same layout.
     */
    val root: ConstraintLayout get() = rootView
}
