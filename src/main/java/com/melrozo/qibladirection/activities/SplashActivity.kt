/*
 * Shows the launch screen, seeds local data and decides which screen opens next. onCreate runs
 * handleSharedPrefs, logs an analytics event and starts billing, then branches. Premium users wait
 * 3000 ms and navigate. Everyone else goes through initConsent, whose onAdsLoad callback runs
 * loadAds; that initializes ads, requests a splash interstitial and schedules the same 3000 ms
 * navigation. moveToNextActivity is the only exit, and isActLaunch lets only its first call start
 * an activity.
 */
package com.melrozo.qibladirection.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentRequestParameters
import com.melrozo.direction.qibladirection.R
import e5.PurchaseInfo
import app.ads.ui.InterstitialAdHelper
import dao.ZikarDao as DataDao
import jb.ActivitySplashBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lb.Zikar
import org.koin.android.ext.android.inject
import app.ads2.Analytics
import s6.ConsentHelper
import xa.ConsentListener
import y.canShowAds
import app.nativeads.NativeAdLoader.getPrefs as prefs
import app.nativeads.NativeAdLoader.getCount as ratingCount

@SuppressLint("CustomSplashScreen")
class SplashActivity : BillingActivity() {

    /**
     * Set to true in moveToNextActivity once navigation begins, so a later scheduled navigation
     * does nothing. The coroutine in onCreate resets it to false.
     */
    private var isActLaunch = false
    /**
     * Injected by Koin and resolved on first use, which happens inside getItemFromDataBase on an
     * IO thread.
     */
    private val dataDao: DataDao by inject()
    /**
     * Created lazily, so the helper exists only once loadAds runs, which is only on the
     * non-premium consent path.
     */
    private val admobInterstitial by lazy { InterstitialAdHelper() }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setUpUi()

        lifecycleScope.launch {
            handleSharedPrefs(true)
            isActLaunch = false
            Analytics.get(this@SplashActivity).logEvent("splash_screen")
            loadBillingSDK()
        }

        // Premium users skip the consent flow and ads
        if (!getSharedPrefs()?.isPremium()!!) {
            initConsent()
        } else {
            // Myself.myLooper() here is the looper of the thread running onCreate. The !! throws
            // if that thread has no looper.
            val handler = Handler(Looper.myLooper()!!)
            handler.postDelayed(object : Runnable {
                override fun run() {
                    moveToNextActivity()
                }
            }, 3000)
        }
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {}

    override fun onBillingInitialized() {

    }

    override fun onPurchaseHistoryRestored() {

    }

    private fun handleSharedPrefs(isFirstLaunch: Boolean) {
        // Database and preference writes run on an IO thread so they stay off the main thread.
        // onCreate does not wait for them before scheduling navigation.
        CoroutineScope(Dispatchers.IO).launch {
            getSharedPrefs()?.let { pref ->
                // Seed the default entries only once
                if (!pref.context.getSharedPreferences(
                        pref.prefsName, Context.MODE_PRIVATE
                    ).getBoolean("db_value", false)
                ) {
                    // Inserts the default rows before the flag is stored. A later launch that
                    // reads the flag as true skips the inserts.
                    getItemFromDataBase()
                    val preferences =
                        pref.context.getSharedPreferences(pref.prefsName, Context.MODE_PRIVATE)
                    val editor = preferences.edit()
                    editor.putBoolean("db_value", true)
                    editor.apply()
                }
                // onCreate always passes true, so the else branch runs only if another caller
                // passes false.
                if (isFirstLaunch) {
                    pref.saveFirstTimeValue(this@SplashActivity, "New Value", true)
                } else {
                    pref.saveFirstTimeValue(this@SplashActivity, null, false)
                }
            }
        }
    }

    private fun initConsent() {
        // Only onAdsLoad does anything: it calls loadAds whatever isLoad holds, so ads and the
        // delayed navigation both depend on this callback firing.
        val RCRHelper = ConsentHelper(this).apply {
            setMyRCRHandler(object : ConsentListener {
                override fun onPolicyStatus(isRequired: Boolean) {}

                override fun onAdsLoad(isLoad: Boolean) {
                    loadAds()
                }
                override fun onConsentFormShow() {}

                override fun onConsentFormDismissed() {}
            })
        }
        // Builds the request with the under-age flag set to false and passes it to consentInit.
        val params = ConsentRequestParameters.Builder().apply {
            setTagForUnderAgeOfConsent(false)
        }.build()

        RCRHelper.consentInit(this, params)
    }

    private fun moveToNextActivity() {
        // Navigation runs once, and not after the user has left this screen.
        if (isActLaunch || isFinishing || isDestroyed) return
        isActLaunch = true

        // MainActivity is the default target. isLang equal to false sends the user to
        // LanguageActivity instead. Otherwise a non-premium user goes to PremiumActivity. A null
        // isLang is not false, so it falls through to the premium check.
        var intent = Intent(this@SplashActivity, MainActivity::class.java)
        val isLang = getSharedPrefs()?.getisLang()
        if (isLang == false) {
            intent = Intent(this@SplashActivity, LanguageActivity::class.java)
                .putExtra("isS", true)
        } else if (!getSharedPrefs()!!.isPremium()!!) {
            intent = Intent(this@SplashActivity, PremiumActivity::class.java)
                .putExtra("isS", true)
        }

        startActivity(intent)
        // finish() removes the splash from the back stack, so pressing Back on the next screen
        // does not return here.
        finish()

        // Only a count of exactly 5 stores 2 under GET_RATING_DIALOG. For example, a count of 4 or
        // 6 leaves the preference unchanged. This check still runs after finish().
        if (ratingCount(this) == 5) {
            val editor = prefs(this).edit()
            editor.putInt("GET_RATING_DIALOG", 2)
            editor.apply()
        }
    }

    private fun getItemFromDataBase() {
        // Adds five fixed rows, each holding a text and a count string: "33", "30", "", "33" and
        // "100". The empty count is stored as-is.
        dataDao.insert(
            Zikar(
                zikar = "\u0644\u0627\u064e \u0625\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0648\u064e \u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650",
                zikar_count = "33"
            )
        )
        dataDao.insert(
            Zikar(
                zikar = "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u0648\u064e\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650 \u0648\u064e\u0644\u0627\u064e \u0625\u0650\u0644\u064e\u0647\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0648\u064e\u0627\u0644\u0644\u064e\u0651\u0647\u064f \u0623\u064e\u0643\u0652\u0628\u064e\u0631\u064f",
                zikar_count = "30"
            )
        )
        dataDao.insert(
            Zikar(
                zikar = "\u0648\u064e\u0644\u0627\u064e \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u0627\u064e \u0642\u064f\u0648\u064e\u0651\u0629\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0628\u0650\u0627\u0644\u0644\u064e\u0651\u0647",
                zikar_count = ""
            )
        )
        dataDao.insert(
            Zikar(
                zikar = "\u0627\u0650\u0646\u0651\u064e \u0645\u064e\u0639\u064e \u0627\u0644\u0652\u0639\u064f\u0633\u0652\u0631\u0650 \u06cc\u064f\u0633\u0652\u0631\u064b\u0627\u0615",
                zikar_count = "33"
            )
        )
        dataDao.insert(
            Zikar(
                zikar = "\u0648\u064e \u0642\u064e\u0627\u0644\u064e \u0631\u064e\u0628\u0651\u064f\u0643\u064f\u0645\u064f \u0627\u062f\u0652\u0639\u064f\u0648\u0652\u0646\u0650\u06cc\u0652\u06e4 \u0627\u064e\u0633\u0652\u062a\u064e\u062c\u0650\u0628\u0652 \u0644\u064e\u0643\u064f\u0645\u0652\u0615",
                zikar_count = "100"
            )
        )
    }

    private fun loadAds() {
        // MobileAds.initialize runs on a separate plain thread. The interstitial request below
        // does not wait for it to finish.
        val splashAdsThread = Thread(object : Runnable {
            override fun run() {
                MobileAds.initialize(this@SplashActivity)
            }

        })
        splashAdsThread.start()

        Log.d("AdsInformation", "Call Admob Splash Interstitial")
        admobInterstitial.loadSplash(this@SplashActivity, canShowAds(this))
        // Navigation fires 3000 ms later whether or not the interstitial has loaded. If the
        // activity is finishing or destroyed by then, the guard in moveToNextActivity drops the
        // call.
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed(object : Runnable {
            override fun run() {
                moveToNextActivity()
            }
        }, 3000)
    }

    private fun setUpUi() {
        // Sets a white status bar; this is called from onCreate after setContentView.
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    }
}
