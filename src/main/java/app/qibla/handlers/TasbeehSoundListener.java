/*
 * Completion listener that frees the tasbeeh fragment's media player once a sound finishes.
 */
package app.qibla.handlers;

import android.media.MediaPlayer;

import com.google.android.gms.internal.play_billing.NullChecks;
import com.melrozo.qibladirection.fragment.tasbeehFragment;

public final class TasbeehSoundListener implements MediaPlayer.OnCompletionListener {
    public final tasbeehFragment fragment;
    public TasbeehSoundListener(tasbeehFragment tasbeehFragment) {
        this.fragment = tasbeehFragment;
    }
    public final void onCompletion(MediaPlayer mediaPlayer) {
        tasbeehFragment tasbeehFragment = this.fragment;
        NullChecks.checkNotNullParameter("this$0", tasbeehFragment);
        MediaPlayer mediaPlayer2 = tasbeehFragment.mediaPlayer;
        // It releases the player that the fragment holds now, not the MediaPlayer passed in.
        // Setting the field to null stops later code from reusing a released player.
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();
            tasbeehFragment.mediaPlayer = null;
        }
    }
}
