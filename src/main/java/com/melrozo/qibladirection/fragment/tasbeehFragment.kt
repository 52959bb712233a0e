/*
 * Runs the tasbeeh counter screen. onCreateView resolves every required view, throws naming the
 * first that is missing, and builds a FragmentTasbeehBinding. While attached to an activity, it
 * then restyles the host toolbar, loads a banner, applies images from the themes list, restores
 * the stored name and count, reads the sound and vibration switches from storage and attaches
 * click listeners that hold this fragment. onTasbeehTap gives optional vibration and sound
 * feedback, adds one to counter, shows it and saves it. onPause stops playback, cancels timerJob
 * and writes the displayed count back to storage, and onDestroy cancels timerJob again.
 * showAutoCountDialog builds a transparent, untitled dialog and hands it to its button listeners.
 */
package com.melrozo.qibladirection.fragment

import app.ads2.Analytics
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.melrozo.direction.qibladirection.databinding.FragmentTasbeehBinding
import com.google.android.material.button.MaterialButton
import com.melrozo.direction.qibladirection.R
import compat.Defaults
import app.binding.DialogBindings
import kotlinx.coroutines.Job
import app.qibla.handlers.AutoCountConfirmListener
import app.qibla.handlers.BackPressClickListener
import app.qibla.handlers.DialogActionListener
import app.qibla.handlers.TasbeehSoundListener as SoundCompletionListener
import app.qibla.handlers.TasbeehClickListener
import app.qibla.handlers.TasbeehSettingsClickListener
import app.models.TasbeehThemeItem as TasbeehTheme
import app.nativeads.NativeAdLoader
import vibration.VibrationHelper
import banner.MainInsets
import views.ViewFinder

class tasbeehFragment : Fragment() {
    /**
     * Set once every view lookup in onCreateView succeeds. onPause and onTasbeehTap both read it,
     * so neither may run before a successful onCreateView.
     */
    lateinit var binding: FragmentTasbeehBinding
    /**
     * The running tally. onCreateView loads it from storage, onTasbeehTap adds one per call, and
     * onPause re-reads it from the displayed text before persisting it.
     */
    var counter: Int = 0
    /**
     * Loaded from the stored "vibration" flag in onCreateView; onTasbeehTap checks it on every
     * call to decide whether to vibrate.
     */
    var vibrationEnabled: Boolean = false
    /**
     * Loaded from the stored "sound" flag in onCreateView; onTasbeehTap checks it on every call to
     * decide whether to play the tap sound.
     */
    var soundEnabled: Boolean = false

    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var lastTapTime: Long = 0
    /**
     * Cancelled in both onPause and onDestroy; the ?. call makes both do nothing while it is null.
     */
    @JvmField var timerJob: Job? = null
    /**
     * Filled in onCreateView from the displayed name, and only when a "ziker_name" value is
     * stored; otherwise it stays null.
     */
    var zikarName: String? = null

    /**
     * Holds a single default theme, so themes.size - 1 is 0 in the theme index check in
     * onCreateView.
     */
    val themes: List<TasbeehTheme> = listOf(TasbeehTheme())


    override fun onCreateView(
        inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view to group
        // itself.
        val inflate = inflater.inflate(R.layout.fragment_tasbeeh, group, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.butDerement
        // Each lookup is nested inside the previous one's success, and missingId is moved to the
        // next id before each lookup, so the first null result falls through to the throw with
        // that id. For example, if every view up to imgSound is found but imgSoundOff is not, the
        // message names imgSoundOff.
        val decrementButton = ViewFinder.findView(inflate, R.id.butDerement) as ImageView?
        if (decrementButton != null) {
            missingId = R.id.butnCount
            val countButton = ViewFinder.findView(inflate, R.id.butnCount) as ImageView?
            if (countButton != null) {
                missingId = R.id.butnReseet
                val resetButton = ViewFinder.findView(inflate, R.id.butnReseet) as ImageView?
                if (resetButton != null) {
                    missingId = R.id.butnSaveZikar
                    val saveZikarButton = ViewFinder.findView(inflate, R.id.butnSaveZikar) as MaterialButton?
                    if (saveZikarButton != null) {
                        missingId = R.id.butnZikarList
                        val zikarListButton = ViewFinder.findView(inflate, R.id.butnZikarList) as ImageView?
                        if (zikarListButton != null) {
                            // The cast comes before the flAd lookup, so a root that is not a
                            // ConstraintLayout throws ClassCastException even when every later
                            // view exists.
                            val root = inflate as ConstraintLayout
                            missingId = R.id.flAd
                            val adFrame = ViewFinder.findView(inflate, R.id.flAd) as FrameLayout?
                            if (adFrame != null) {
                                missingId = R.id.imgLightMOdeOn
                                val lightModeOnImage = ViewFinder.findView(inflate, R.id.imgLightMOdeOn) as ImageView?
                                if (lightModeOnImage != null) {
                                    missingId = R.id.imgLightModeOff
                                    val lightModeOffImage = ViewFinder.findView(inflate, R.id.imgLightModeOff) as ImageView?
                                    if (lightModeOffImage != null) {
                                        missingId = R.id.imgPThemes
                                        val themesImage = ViewFinder.findView(inflate, R.id.imgPThemes) as ImageView?
                                        if (themesImage != null) {
                                            missingId = R.id.imgPlaySound
                                            val playSoundImage = ViewFinder.findView(inflate, R.id.imgPlaySound) as ImageView?
                                            if (playSoundImage != null) {
                                                missingId = R.id.imgSound
                                                val soundImage = ViewFinder.findView(inflate, R.id.imgSound) as ImageView?
                                                if (soundImage != null) {
                                                    missingId = R.id.imgSoundOff
                                                    val soundOffImage = ViewFinder.findView(inflate, R.id.imgSoundOff) as ImageView?
                                                    if (soundOffImage != null) {
                                                        missingId = R.id.imgStopSound
                                                        val stopSoundImage = ViewFinder.findView(inflate, R.id.imgStopSound) as ImageView?
                                                        if (stopSoundImage != null) {
                                                            missingId = R.id.imgTasbeeh
                                                            val tasbeehImage = ViewFinder.findView(inflate, R.id.imgTasbeeh) as ImageView?
                                                            if (tasbeehImage != null) {
                                                                missingId = R.id.imgVibOff
                                                                val vibOffImage = ViewFinder.findView(inflate, R.id.imgVibOff) as ImageView?
                                                                if (vibOffImage != null) {
                                                                    missingId = R.id.imgVibrate
                                                                    val vibrateImage = ViewFinder.findView(inflate, R.id.imgVibrate) as ImageView?
                                                                    if (vibrateImage != null) {
                                                                        missingId = R.id.tvCount
                                                                        val countText = ViewFinder.findView(inflate, R.id.tvCount) as TextView?
                                                                        if (countText != null) {
                                                                            missingId = R.id.tvZikarCount
                                                                            val zikarCountText = ViewFinder.findView(inflate, R.id.tvZikarCount) as TextView?
                                                                            if (zikarCountText != null) {
                                                                                missingId = R.id.tvZikarNAme
                                                                                val zikarNameText = ViewFinder.findView(inflate, R.id.tvZikarNAme) as TextView?
                                                                                if (zikarNameText != null) {
                                                                                    missingId = R.id.viewDarkliht
                                                                                    // No cast is applied here, so any View type is
                                                                                    // accepted under viewDarkliht.
                                                                                    val darkLightView = ViewFinder.findView(inflate, R.id.viewDarkliht)
                                                                                    if (darkLightView != null) {
                                                                                        // The binding is created only here, after every
                                                                                        // lookup has succeeded; root is passed in two
                                                                                        // positions of the constructor.
                                                                                        binding = FragmentTasbeehBinding(
                                                                                            root, decrementButton, countButton, resetButton, saveZikarButton,
                                                                                            zikarListButton, root, adFrame, lightModeOnImage, lightModeOffImage,
                                                                                            themesImage, playSoundImage, soundImage, soundOffImage, stopSoundImage,
                                                                                            tasbeehImage, vibOffImage, vibrateImage, countText, zikarCountText,
                                                                                            zikarNameText, darkLightView
                                                                                        )
                                                                                        // Everything below is skipped while detached,
                                                                                        // including the restored count and every click
                                                                                        // listener, and the bare bound root is returned.
                                                                                        if (activity != null) {
                                                                                            val activity2 = activity
                                                                                            if (activity2 != null) {
                                                                                                Analytics.getInstance(activity2).logEvent("tasbeeh_screen")
                                                                                                activity2.findViewById<TextView>(R.id.tv_toolbar)
                                                                                                    .setText(activity2.getString(R.string.tasbeehhomesc))
                                                                                                activity2.findViewById<ConstraintLayout>(R.id.tool_bar)
                                                                                                    .setBackgroundResource(R.drawable.bg_toolbar_background)
                                                                                                // requireActivity cannot throw here, because
                                                                                                // activity was just checked to be non-null.
                                                                                                activity2.window.statusBarColor =
                                                                                                    Defaults.getColor(requireActivity(), R.color.gradient_purple)
                                                                                                // The result is null when the host layout has no
                                                                                                // framBannerMain, and hiding is then skipped.
                                                                                                val bannerFrame = activity2.findViewById<View?>(R.id.framBannerMain) as FrameLayout?
                                                                                                if (bannerFrame != null) {
                                                                                                    bannerFrame.visibility = View.GONE
                                                                                                }
                                                                                                val fragmentActivity = requireActivity()
                                                                                                val frameLayout: FrameLayout = binding.h as FrameLayout
                                                                                                // The banner goes into the FrameLayout held as
                                                                                                // binding.h, inside this fragment's own view rather
                                                                                                // than the host's banner frame hidden above.
                                                                                                MainInsets.loadBanner(fragmentActivity, frameLayout)
                                                                                            }
                                                                                            val activity3 = activity
                                                                                            if (activity3 != null) {
                                                                                                activity3.findViewById<ImageView>(R.id.imgMenu).visibility = View.GONE
                                                                                                activity3.findViewById<ImageView>(R.id.imgBackPress)
                                                                                                    .setVisibility(View.VISIBLE)
                                                                                                val imgBackPress = activity3.findViewById<ImageView>(R.id.imgBackPress)
                                                                                                // The back icon gets a listener holding the activity
                                                                                                // itself, not this fragment, together with the code
                                                                                                // 7.
                                                                                                imgBackPress.setOnClickListener(BackPressClickListener(activity3, 7))
                                                                                                // The stored "tasbeeh_theme" index is used only
                                                                                                // while it is below themes.size - 1; otherwise
                                                                                                // initialCount, which is 0, is used. With the
                                                                                                // one-entry list, size - 1 is 0, so a stored 0 or 3
                                                                                                // both resolve to index 0.
                                                                                                val currentThemeIndex =
                                                                                                    if (NativeAdLoader.getInt(requireActivity(), "tasbeeh_theme") < themes.size - 1) {
                                                                                                        NativeAdLoader.getInt(requireActivity(), "tasbeeh_theme")
                                                                                                    } else {
                                                                                                        initialCount
                                                                                                    }
                                                                                                // The four images all come from the same theme
                                                                                                // entry, so the background and the three buttons
                                                                                                // change together when the index changes.
                                                                                                val imgTasbeeh = binding.p as ImageView
                                                                                                imgTasbeeh.setImageResource(themes[currentThemeIndex].imgBackground)
                                                                                                val butnCount = binding.c as ImageView
                                                                                                butnCount.setImageResource(themes[currentThemeIndex].imgpress)
                                                                                                val butnReseet = binding.d as ImageView
                                                                                                butnReseet.setImageResource(themes[currentThemeIndex].imgReset)
                                                                                                val butDerement = binding.b as ImageView
                                                                                                butDerement.setImageResource(themes[currentThemeIndex].imgDel)
                                                                                                // Name and count are read as strings, unlike the
                                                                                                // integer "counter" key read further down.
                                                                                                val storedName = NativeAdLoader.getString(requireContext(), "ziker_name")
                                                                                                val storedCount = NativeAdLoader.getString(requireContext(), "ziker_count")
                                                                                                // A missing or non-numeric string gives 0. For
                                                                                                // example, "12" gives 12, while "abc" and null both
                                                                                                // give 0.
                                                                                                counter = if (storedCount == null) 0 else storedCount.toIntOrNull() ?: 0
                                                                                                val textView = binding.s as TextView
                                                                                                // With no stored name, the name view keeps its
                                                                                                // layout text, zikarName stays null, and the count
                                                                                                // text is set only by the later "counter" read.
                                                                                                if (storedName != null) {
                                                                                                    val zikarNameView = binding.u as TextView
                                                                                                    zikarNameView.setText(storedName)
                                                                                                    zikarName = zikarNameView.text.toString()
                                                                                                    textView.setText(counter.toString())
                                                                                                }
                                                                                                // Two argument orders appear, (binding, this, n) and
                                                                                                // (this, binding, n). Each order selects a different
                                                                                                // constructor, so keep the order as written when
                                                                                                // changing the integer.
                                                                                                butnReseet.setOnClickListener(
                                                                                                    TasbeehSettingsClickListener(
                                                                                                        binding,
                                                                                                        this,
                                                                                                        2
                                                                                                    )
                                                                                                )
                                                                                                butDerement.setOnClickListener(
                                                                                                    TasbeehSettingsClickListener(
                                                                                                        this,
                                                                                                        binding,
                                                                                                        3
                                                                                                    )
                                                                                                )
                                                                                                (binding.i as ImageView).setOnClickListener(
                                                                                                    TasbeehSettingsClickListener(
                                                                                                        binding,
                                                                                                        this,
                                                                                                        4
                                                                                                    )
                                                                                                )
                                                                                                (binding.j as ImageView).setOnClickListener(
                                                                                                    TasbeehSettingsClickListener(
                                                                                                        binding,
                                                                                                        this,
                                                                                                        5
                                                                                                    )
                                                                                                )
                                                                                                // This replaces the value parsed from "ziker_count"
                                                                                                // above, so the displayed count comes from the
                                                                                                // "counter" key that onPause writes through
                                                                                                // NativeAdLoader.putInt.
                                                                                                counter = NativeAdLoader.getInt(requireActivity(), "counter")
                                                                                                textView.setText("" + counter)
                                                                                                (binding.k as ImageView).setOnClickListener(TasbeehClickListener(this, 3))
                                                                                                (binding.l as ImageView).setOnClickListener(TasbeehClickListener(this, 4))
                                                                                                (binding.o as ImageView).setOnClickListener(
                                                                                                    TasbeehSettingsClickListener(
                                                                                                        binding,
                                                                                                        this,
                                                                                                        6
                                                                                                    )
                                                                                                )
                                                                                                val imgSoundOff = binding.n as ImageView
                                                                                                imgSoundOff.setOnClickListener(TasbeehSettingsClickListener(this, binding, 7))
                                                                                                val imgVibOff = binding.q as ImageView
                                                                                                imgVibOff.setOnClickListener(TasbeehSettingsClickListener(this, binding, 8))
                                                                                                // The count button gets code 0, the zikar list
                                                                                                // button code 1 and the save button code 2 of
                                                                                                // TasbeehClickListener, while the theme and
                                                                                                // play-sound icons get codes 3 and 4.
                                                                                                butnCount.setOnClickListener(TasbeehClickListener(this, 0))
                                                                                                (binding.f as ImageView).setOnClickListener(TasbeehClickListener(this, 1))
                                                                                                val imgVibrate = binding.r as ImageView
                                                                                                imgVibrate.setOnClickListener(TasbeehSettingsClickListener(this, binding, 0))
                                                                                                val imgSound = binding.m as ImageView
                                                                                                imgSound.setOnClickListener(TasbeehSettingsClickListener(this, binding, 1))
                                                                                                (binding.e as MaterialButton).setOnClickListener(TasbeehClickListener(this, 2))
                                                                                                // The flags and icon states are applied only while a
                                                                                                // context is present; otherwise soundEnabled and
                                                                                                // vibrationEnabled keep their false defaults.
                                                                                                if (context != null) {
                                                                                                    soundEnabled = NativeAdLoader.getBoolean(requireActivity(), "sound")
                                                                                                    vibrationEnabled = NativeAdLoader.getBoolean(requireActivity(), "vibration")
                                                                                                    // Exactly one icon of each pair stays visible. A
                                                                                                    // stored vibration value of true shows imgVibOff and
                                                                                                    // hides imgVibrate, and false does the reverse; the
                                                                                                    // sound pair follows the same rule.
                                                                                                    if (vibrationEnabled) {
                                                                                                        imgVibOff.visibility = View.VISIBLE
                                                                                                        imgVibrate.visibility = View.GONE
                                                                                                    } else {
                                                                                                        imgVibOff.visibility = View.GONE
                                                                                                        imgVibrate.visibility = View.VISIBLE
                                                                                                    }
                                                                                                    if (soundEnabled) {
                                                                                                        imgSoundOff.visibility = View.VISIBLE
                                                                                                        imgSound.visibility = View.GONE
                                                                                                    } else {
                                                                                                        imgSoundOff.visibility = View.GONE
                                                                                                        imgSound.visibility = View.VISIBLE
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        // Returned whether or not the host was attached; the
                                                                                        // throw below runs only when a lookup failed.
                                                                                        return binding.a as ConstraintLayout
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling a job that onPause has already cancelled has no effect, so the repeat here is
        // harmless.
        this.timerJob?.cancel(null)
    }

    override fun onPause() {
        super.onPause()
        // The field is copied into a local because Kotlin cannot smart-cast a mutable property
        // after the null check.
        val mediaPlayer: MediaPlayer? = this.mediaPlayer
        if (mediaPlayer != null) {
            mediaPlayer.stop()
        }
        this.timerJob?.cancel(null)
        // The count is taken from the displayed text, so that text must be a plain integer; toInt
        // throws NumberFormatException otherwise.
        this.counter =
            (binding.s as TextView).getText().toString().toInt()
        // Arguments run value, context, key; the value is saved under "counter", which
        // onCreateView reads the next time the view is built.
        NativeAdLoader.putInt(this.counter, requireContext(), "counter")
    }

    fun onTasbeehTap() {
        if (this.vibrationEnabled) {
            // requireActivity throws IllegalStateException if this runs while detached.
            val vibrator =
                requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect exists only from API 26 (O). Older devices use the plain duration
            // overload, here 100 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationHelper.createEffect())
            } else {
                vibrator.vibrate(100L)
            }
        }
        if (this.soundEnabled) {
            // MediaPlayer.create returns an already prepared player, or null when creation fails.
            // also stores the result in the field before the null check, so a failed create leaves
            // the field null and start is skipped.
            val mediaPlayer: MediaPlayer? =
                MediaPlayer.create(requireContext(), R.raw.newsound).also {
                    this.mediaPlayer = it
                }
            if (mediaPlayer != null) {
                // The completion listener receives this fragment; it is attached before start so
                // the end of playback is reported.
                mediaPlayer.setOnCompletionListener(SoundCompletionListener(this))
            }
            // The field is re-read into a local so it can be smart-cast before start.
            val mediaPlayer2 = this.mediaPlayer
            if (mediaPlayer2 != null) {
                mediaPlayer2.start()
            }
        }
        // One is added per call and shown at once; for example, a counter of 32 becomes 33 and the
        // text reads "33".
        this.counter++
        (binding.s as TextView).setText(this.counter.toString())
        // apply() writes asynchronously, so the value may not be on disk
        // yet when the app is killed at once.
        if (context != null) {
            val count = this.counter
            // The value is written straight into the private "qibla_finder_prefs" file under the
            // key "counter", separately from the NativeAdLoader write in onPause.
            val sharedPreferences =
                requireContext().getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE)
            val edit: SharedPreferences.Editor = sharedPreferences.edit()
            edit.putInt("counter", count)
            edit.apply()
        }
    }

    fun showAutoCountDialog() {
        // The parent is null because the dialog supplies the window; the root's layout params are
        // therefore not applied.
        val inflate: View =
            layoutInflater.inflate(R.layout.auto_count_delay_dialog, null as ViewGroup?, false)
        // Id of the view being looked up, reported when it is missing
        var missingId = R.id.buttonCancel
        // Same lookup chain as onCreateView: missingId always names the view about to be looked
        // up, so the first missing one is reported.
        val cancelButton = ViewFinder.findView(inflate, R.id.buttonCancel) as Button?
        if (cancelButton != null) {
            missingId = R.id.buttonSave
            val saveButton = ViewFinder.findView(inflate, R.id.buttonSave) as Button?
            if (saveButton != null) {
                missingId = R.id.editTextValue
                val editText = ViewFinder.findView(inflate, R.id.editTextValue) as EditText?
                if (editText != null) {
                    missingId = R.id.tvAutoCOunt
                    val tvAutoCount = ViewFinder.findView(inflate, R.id.tvAutoCOunt) as TextView?
                    if (tvAutoCount != null) {
                        missingId = R.id.tvDelay
                        val tvDelay = ViewFinder.findView(inflate, R.id.tvDelay) as TextView?
                        if (tvDelay != null) {
                            missingId = R.id.tvDigit
                            val tvDigit = ViewFinder.findView(inflate, R.id.tvDigit) as TextView?
                            if (tvDigit != null) {
                                missingId = R.id.viewDhikarNAMe
                                val viewDhikarName = ViewFinder.findView(inflate, R.id.viewDhikarNAMe)
                                if (viewDhikarName != null) {
                                    val dialogBinding =
                                        DialogBindings(inflate as ConstraintLayout, cancelButton, saveButton, editText, tvAutoCount, tvDelay, tvDigit, viewDhikarName, 7)
                                    val dialog = Dialog(requireContext())
                                    // Dialog has a window as soon as it is constructed, so !!
                                    // holds here. The transparent background stops the default
                                    // dialog frame from drawing behind the inflated layout.
                                    dialog.window!!.setBackgroundDrawable(
                                        ColorDrawable(Color.TRANSPARENT)
                                    )
                                    // FEATURE_NO_TITLE must be requested before setContentView
                                    // or the call throws.
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                    dialog.setContentView(dialogBinding.root as ConstraintLayout)
                                    // The button listeners are attached after show; this still
                                    // works because clicks are dispatched on the main thread only
                                    // after this method returns.
                                    dialog.create()
                                    dialog.show()
                                    // The save listener receives the dialog binding twice, plus
                                    // this fragment and the dialog, so it can read the entered
                                    // value and dismiss.
                                    saveButton.setOnClickListener(AutoCountConfirmListener(dialogBinding, dialogBinding, this, dialog))
                                    (dialogBinding.first as Button).setOnClickListener(DialogActionListener(dialog, this, 2))
                                    // Returning here on success keeps the missing-view throw below
                                    // for failed lookups only.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/name form for the message.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * Serves as the fallback theme index in onCreateView when the stored "tasbeeh_theme" value
         * fails the range check.
         */
        const val initialCount = 0
    }
}
