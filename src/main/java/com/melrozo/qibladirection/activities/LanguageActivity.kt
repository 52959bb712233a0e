/*
 * Shows a one-column language list with the stored language marked, and on Done saves the tapped
 * language under "lang_code" before showing an interstitial. When the ad is dismissed, the
 * intent's "isS" extra picks the next screen: MainActivity if set, otherwise PremiumActivity in a
 * fresh task with "isS" set. A native ad is loaded into flNative on create and again each time the
 * application's ad callback fires. onDestroy detaches that callback.
 */
package com.melrozo.qibladirection.activities

import android.content.Intent
import android.os.Bundle
import androidx.core.content.edit
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.ui.InterstitialAdCallback
import app.ads.ui.InterstitialAdHelper
import app.ads2.AdLoadCallback
import app.ads2.AppPrefs
import app.base.BaseActivity
import app.databinding.LanguageBinding
import app.models.Language
import app.nativeads.NativeAdLoader
import app.ui.ThemeListAdapter
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.utils.QiblaFinderApp
import kotlin.jvm.internal.Ref
import android.view.View

class LanguageActivity() : BaseActivity() {

    private val binding: LanguageBinding by lazy {
        LanguageBinding.inflate(layoutInflater) }
    private val admobInterstitial by lazy { InterstitialAdHelper() }
    private var adLoadCallback: AdLoadCallback? = null

    fun launchMainAct() {
        // Runs before the interstitial is shown, and the !! throws if getSharedPrefs() returns
        // null.
        getSharedPrefs()!!.setLang(true)

            admobInterstitial.show(this@LanguageActivity, object : InterstitialAdCallback {
                override fun onAdDismissedFullScreenContent() {
                    if (intent.getBooleanExtra("isS", false)) {
                        startActivity(Intent(this@LanguageActivity,MainActivity::class.java))
                    } else {
                        // NEW_TASK with CLEAR_TASK removes the existing back stack, so back from
                        // the premium screen cannot return here.
                        startActivity(
                            Intent(this@LanguageActivity, PremiumActivity::class.java)
                                .addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                ).putExtra("isS", true)
                        )
                    }

                    // Finishing after the start call drops this screen from the stack on the
                    // MainActivity path too.
                    finish()
                }

            }
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val sharedPrefs = AppPrefs(this)
        binding.rvLanguage.layoutManager = GridLayoutManager(this, 1)
        // Set only by the adapter's click callback, so it stays null when Done is tapped without
        // choosing a row.
        var languageItem: Language? = null

        val languages = mutableListOf(
            Language("en", R.drawable.flag_en, "English\n"),
            Language("ar", R.drawable.flag_ar, "Arabic\n(عربي)"),
            Language("es", R.drawable.flag_es, "Spanish\n(Española)"),
            Language("fa", R.drawable.flag_fa, "Persian\n(فارسي)"),
            Language("fr", R.drawable.flag_fr, "French\n(Français)"),
            Language("hi", R.drawable.flag_hi, "Hindi\n(हिन्दी)"),
            Language("ms", R.drawable.flag_ms, "Malay\n(Melayu)"),
            Language("ru", R.drawable.flag_ru, "Russian\n(Русский)"),
            Language("tr", R.drawable.flag_tr, "Turkish\n(Türkçe)"),
            Language("vi", R.drawable.flag_vi, "Vietnamese\n(Tiếng Việt)"),
            Language("uz", R.drawable.flag_uz, "uzbek\n(o'zbek)"),
            Language("in", R.drawable.flag_in, "Indonesian\n(Indonesia)"),


            )

        val langPref = sharedPrefs.getLanguageCode() // e.g., "en"
        // indexOfFirst gives -1 when no code matches, so a stored "de" falls through to
        // languages[0], English.
        val index = languages.indexOfFirst { it.languageCode == langPref }
        val selectedLanguage = if (index != -1 && languages.isNotEmpty() && index < languages.size){
            languages[index] // Found it, return it!
        } else {
            languages[0] // If not found, pick the first one
        }
        // toList copies the list but not its Language objects, so the adapter sees this flag.
        selectedLanguage.selected = true

        val adapter = ThemeListAdapter(
           this,
            languages.toList(),
            { item -> languageItem = item as Language },
            0,
            )

        binding.rvLanguage.adapter = adapter
        binding.txtDone.setOnClickListener {

            val selected = languageItem
            if (selected != null) {
                val code = selected.languageCode // e.g., "en"
                // With no selection the stored code is left as it was, and launchMainAct still
                // runs.
                sharedPrefs.prefs.edit {  putString("lang_code", code)} // Call .apply() to save permanently
            }
           launchMainAct()
        }


        NativeAdLoader.load(this, binding.flNative)


        binding.imgBack.setOnClickListener {
            onBackPressed()

        }


        val application = applicationContext as QiblaFinderApp

        // The callback is kept on the application and captures this activity, so onDestroy
        // clears it.
        adLoadCallback = object : AdLoadCallback {
            override fun onAdLoaded() {
                NativeAdLoader.load(this@LanguageActivity, binding.flNative)
            }
        }
        // The application holds one callback, so this replaces any callback an earlier instance
        // registered.
        application.adLoadCallback = adLoadCallback


    }

    fun onAdLoaded() {
        NativeAdLoader.load(this, binding.flNative)
    }

    override fun onBackPressed() {
        val fromSplash = intent.getBooleanExtra("isS", false)
        if (fromSplash) {
            launchMainAct()
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val application = applicationContext as QiblaFinderApp
        // The identity check keeps a newer instance's callback in place when an older one is
        // destroyed.
        if (application.adLoadCallback === adLoadCallback) application.adLoadCallback = null
    }


    companion object {
        /** The Done click: saves the chosen row's language, then goes on. */
        fun onLanguageClick(selector: Ref.ObjectRef<Language?>, prefs: AppPrefs, activity: LanguageActivity, view: View?) {
            // Stores nothing when the ref holds null, then continues exactly like the Done
            // listener.
            selector.element?.let { prefs.prefs.edit { putString("lang_code", it.languageCode) } }
            activity.launchMainAct()
        }
    }
}
