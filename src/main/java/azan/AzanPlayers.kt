package azan

import android.content.Context
import android.media.MediaPlayer
import com.melrozo.direction.qibladirection.R

/** The azan: one player on R.raw.azan, shared by the prayer notification and its dismiss actions. */
class AzanPlayers private constructor(private val player: MediaPlayer) {
    fun play() = player.start()

    /**
     * A released player cannot start again, so current is cleared and the next find makes a new
     * one.
     */
    fun stop() {
        player.stop()
        player.release()
        current = null
    }

    companion object {
        private var current: AzanPlayers? = null

        /** The current player, made when there is none; null when the sound can't be opened. */
        @JvmStatic
        fun find(context: Context): AzanPlayers? {
            current?.let { return it }
            // The application context keeps the shared player from holding an activity.
            val player = MediaPlayer.create(context.applicationContext, R.raw.azan) ?: return null
            return AzanPlayers(player).also { current = it }
        }
    }
}
