package app.ads2

import android.content.Context
import android.widget.ImageView

/** Turns the arrow to the qibla: the saved bearing less the phone's heading. */
class CompassListener(
    private val calculator: CompassCalculator,
    private val arrow: ImageView,
    private val context: Context
) : sensor.location.CompassListener {
    override fun onHeadingChanged(heading: Float) {
        // Adding 360 before the modulo keeps rotation in 0..360: qibla 10, heading 350 gives 20.
        arrow.rotation = ((calculator.qiblaDegree - heading) + 360f) % 360f
    }
}
