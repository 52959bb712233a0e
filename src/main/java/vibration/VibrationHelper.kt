package vibration

import android.os.VibrationEffect
import androidx.annotation.RequiresApi

/** The tasbeeh tap vibration: one 100 ms pulse at the default strength. */
object VibrationHelper {
    /**
     * createOneShot exists only from API 26; callers must check the SDK level first.
     */
    @RequiresApi(26)
    fun createEffect(): VibrationEffect = VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE)
}
