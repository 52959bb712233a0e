/*
 * Hosts the navigation graph, the drawer and the toolbar, and connects them to permission
 * requests, a one-time GPS fix, notification scheduling, ads and in-app updates. onCreate inflates
 * the binding, wires the toolbar and drawer clicks to the companion helpers, restores the
 * notification switch and asks for permissions. A grant leads to getLocationEnableData, which
 * stores the fix, reschedules alarms and hands the coordinates to the injected LocationTracker.
 * Back presses send sub-screens to the main fragment and theme screens to their parent screen, and
 * on the main fragment they open an exit dialog. Lifecycle callbacks unregister the sensor
 * listener, stop the compass, reload the banner and end any location updates still running.
 */
package com.melrozo.qibladirection.activities

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.fragment.MainFragment
import com.melrozo.qibladirection.utils.InAppUpdate
import app.ui.DismissDialogClickListener
import app.ads2.EasyLocationCallback
import app.ads2.EasyLocationManager
import helpers.ExitDialogClickListener
import app.ads2.PermissionCallback
import app.ads2.RateUsHelper
import app.location.LocationTracker
import keys.LocationKeys
import app.ads.ui.InterstitialAdHelper
import databinding.MainBinding
import dao.ZikarDao as DataDao
import app.nativeads.NativeAdLoader
import notifications.NotificationScheduler
import permissions.CoroutineScopes
import sensor.location.CompassSensor
import banner.MainInsets
import app.base.BaseActivity
import org.koin.android.ext.android.inject

/**
 * Both SensorEventListener callbacks are empty. The activity is still passed to unregisterListener
 * in onBackPressed, onPause and onStop, while compass work goes through CompassSensor.
 */
class MainActivity : BaseActivity(), PermissionCallback, SensorEventListener {


    private lateinit var navController: NavController
    /**
     * Inflated on the first read of binding.value, which is the setContentView call in onCreate.
     * Every later access reuses those same views.
     */
    private val binding = lazy { MainBinding.inflate(layoutInflater) }
    /**
     * Stays null until GPS is on and permissions are granted. It is kept so the location callback
     * and onDestroy can end updates.
     */
    private var easyWayLocation: EasyLocationManager? = null
    private val locationHandler: LocationTracker by inject()
    /**
     * Set to true once the GPS provider is found enabled and never set back to false, so
     * getLocationEnableData starts at most one location request per activity instance.
     */
    private var isFromEnable=false

    private val dataDaoo: DataDao by inject()
    val rateUsClass: RateUsHelper by inject()

    private var mDialogEnabaleGps: Dialog?=null

    private val admobInterstitial by lazy {
        InterstitialAdHelper()

    }

    private var inAppUpdate: InAppUpdate? = null


    companion object {

        var isPurchasedShown: Boolean = false


        /**
         * The companion helpers take the activity as an argument, so they reach its private
         * members and binding without being instance methods.
         */
        fun openPremiumScreen(activity: MainActivity, view: View) {
            val intent = Intent(activity, PremiumActivity::class.java)
            activity.startActivity(intent)
        }

        fun openLanguageScreen(activity: MainActivity, view: View) {
            val intent = Intent(activity, LanguageActivity::class.java)
            activity.startActivity(intent)
            // The language path also requests an interstitial right after starting the new
            // activity; the premium path does not.
            activity.showIntertitialAd()

        }

        fun openLanguageFromDrawer(
            activity: MainActivity,
            binding: MainBinding,
            it: View
        ) {
            val intent = Intent(activity, LanguageActivity::class.java)
            activity.startActivity(intent)
            binding.drawerLayout.closeDrawers()
        }


        fun openPrivacyPolicy(
            activity: MainActivity,
            binding: MainBinding,
            it: View
        ) {
            // Any exception from parsing or starting the ACTION_VIEW intent, such as
            // ActivityNotFoundException when no app can open it, is swallowed. The drawer still
            // closes afterwards.
            try {
                val url =
                    "https://privacy.example/policy.html"
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                activity.startActivity(i)
            } catch (ex: Exception) {
            }
            binding.drawerLayout.closeDrawers()
        }

        fun openPremiumFromDrawer(
            activity: MainActivity,
            binding: MainBinding,
            it: View
        ) {
            val intent = Intent(activity, PremiumActivity::class.java)
            activity.startActivity(intent)
            binding.drawerLayout.closeDrawers()
        }


        fun rateUsFromDrawer(
            activity: MainActivity,
            binding: MainBinding,
            it: View
        ) {
            // This drawer entry calls shareApp. The rating prompt is reached through
            // rateUsWithPromptFromDrawer.
            RateUsHelper.shareApp(activity)
            binding.drawerLayout.closeDrawers()
        }

        fun rateUsWithPromptFromDrawer(
            activity: MainActivity,
            binding: MainBinding,
            it: View
        ) {
            activity.rateUsClass.showRatingDialog(activity, true)
            binding.drawerLayout.closeDrawers()
        }


        fun toggleDrawer(
            activity: MainActivity,
            binding: MainBinding,
            it: View
        ) {
            // The drawer opens from the start edge, and then each listed drawer row slides in.
            binding.drawerLayout.openDrawer(GravityCompat.START)
            activity.animateDrawerItems()
        }


        /**
         * Runs 2000 ms after the progress dialog appears. If the tracker still has no callback,
         * the dialog closes and the tracker is asked for a location on its own.
         */
        fun dismissIfNoLocation(activity: MainActivity, dialog: ProgressDialog) {
            if (activity.locationHandler.callback == null) {
                dialog.dismiss()
                activity.locationHandler.requestLocation()
            }
        }

        /**
         * Runs at 500 ms and closes the dialog early only when the tracker already has a callback.
         * Otherwise the dialog stays open until the fix arrives, the 2000 ms check runs, or the
         * request is cancelled.
         */
        fun dismissIfLocationFound(activity: MainActivity, dialog: ProgressDialog) {
            if (activity.locationHandler.callback != null) {
                dialog.dismiss()
            }
        }

        /**
         * Registered as the destination listener in onCreate. Its body is empty, so destination
         * changes trigger nothing here.
         */
        fun onNavDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
        }
    }

    /**
     * Reads the purchase flag from its own preference file, with a default of false. The toolbar
     * premium icon and the drawer premium row therefore stay visible until true is stored.
     */
    private fun checkPremiums() {
        val isPurchased = getSharedPreferences("qibla_direciion_prefs", Context.MODE_PRIVATE)
            .getBoolean("qibla_premium", false)

        binding.value.imgPrimium.visibility = if (isPurchased) View.GONE else View.VISIBLE

        binding.value.sideBar.clSidePremium.visibility = if (isPurchased) View.GONE else View.VISIBLE
    }

    /**
     * Called from permissionsGranted. Only when GPS is on and no earlier run has set isFromEnable
     * does it show a progress dialog and start EasyLocationManager. With GPS off nothing happens,
     * so a later grant can try again.
     */
    private fun getLocationEnableData() {
        val manager: LocationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (!isFromEnable) {
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Set before the request starts, so another grant callback cannot open a second
                // dialog or start a second manager.
                isFromEnable = true
                val pd = ProgressDialog(this@MainActivity)
                pd.setMessage("Getting your location")
                pd.show()

                val locationManager = EasyLocationManager(
                    this@MainActivity,
                    false,
                    object : EasyLocationCallback {
                        override fun locationOn() {
                        }

                        override fun currentLocation(location: Location) {
                            // The coordinates are stored as doubles under the LocationKeys keys,
                            // so the alarms scheduled next can use this place.
                            NativeAdLoader.putDouble(this@MainActivity, LocationKeys.KEY_LATITUDE, location.latitude)
                            NativeAdLoader.putDouble(this@MainActivity, LocationKeys.KEY_LONGITUDE, location.longitude)
                            // The enabled alarms are set again for the stored place (only while the notifications switch is on)
                            NotificationScheduler.scheduleAlarms(this@MainActivity)

                            // The tracker is seeded with this fix only when nothing has registered
                            // with it yet. An existing callback is left untouched.
                            if (locationHandler.callback == null) {
                                locationHandler.latitude = location.latitude
                                locationHandler.longitude = location.longitude
                                locationHandler.requestLocation()
                            }

                            pd.dismiss()
                            // One fix is enough: updates end after the first location.
                            easyWayLocation?.endUpdates()

                            // A registered state listener is told that the location changed, after
                            // the tracker has been seeded.
                            if (locationHandler.state != null) {
                                locationHandler.state!!.onLocationChanged()
                            }
                        }

                        override fun locationCancelled() {
                            if (pd.isShowing) {
                                pd.dismiss()
                            }
                        }
                    })
                easyWayLocation = locationManager
                locationManager.startLocation()

                // Example: with no fix and no tracker callback, the 500 ms check does nothing. At
                // 2000 ms the dialog closes and the tracker makes its own request.
                Handler().postDelayed({ dismissIfLocationFound(this@MainActivity, pd) }, 500)
                Handler().postDelayed({ dismissIfNoLocation(this@MainActivity, pd) }, 2000)
            }
        }
    }
    /**
     * Takes either a destination id or an action id, then shows an interstitial. If navigate
     * throws, for example because an action is not valid from the current destination, the
     * exception is swallowed and no ad is shown.
     */
    fun navigateToNextScreen(where :Int) {
        try {
            navController
                .navigate(where, null)
            showIntertitialAd()
        } catch (ex: Exception) {
        }
    }

    /**
     * The sensor listener is removed on every back press, even when the press only closes the
     * drawer.
     */
    override fun onBackPressed() {
        sensorManager.unregisterListener(this@MainActivity)
        // Close the drawer if it's open
        val drawerOpen = binding.value.drawerLayout.isDrawerOpen(GravityCompat.START)

        if (drawerOpen) {
            binding.value.drawerLayout.closeDrawers()
        } else {
            val controller = Navigation.findNavController(
                this,
                R.id.navFragment
            )
            Log.d("TAG_ads", "onBackPressed: " + controller.currentDestination?.id + " " + R.id.mainFragment)
            val integer = controller.currentDestination?.id
            // Five sub-screens return to mainFragment through navigateToNextScreen, which also
            // shows an interstitial. For example, back on salahFragment lands on mainFragment with
            // an ad.
            val isMainSubScreen = integer != null && (
                    integer == R.id.qiblaFragment ||
                            integer == R.id.salahFragment ||
                            integer == R.id.tasbeehFragment ||
                            integer == R.id.ramzanCalendar ||
                            integer == R.id.mosqueFragment)
            if (isMainSubScreen) {
                navigateToNextScreen(R.id.mainFragment)
            } else if (integer != null && integer == R.id.mainFragment) {
                showExitDialog()
            } else {
                // Handle back navigation from specific fragments
                val destinationId = when (integer) {
                    R.id.tasbeehThemeFragment -> R.id.action_tasbeehThemeFragment_to_tasbeehFragment
                    R.id.compassThemeFragment -> R.id.action_compassThemeFragment_to_qiblaFragment
                    else -> null
                }

                // Theme pickers go back through their graph actions; for example,
                // compassThemeFragment uses the action to qiblaFragment. Any other destination,
                // including a null one, falls back to the default back handling.
                if (destinationId != null) {
                    navigateToNextScreen(destinationId)
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    private var compass: CompassSensor? = null

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.taskbarcolor))
        setContentView(binding.value.root)
        inAppUpdate = InAppUpdate(this)
        // Must be assigned here, because onBackPressed, onPause and onStop all call
        // unregisterListener on it.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        compass = CompassSensor(sensorManager, this)

        val notificationSwitch = binding.value.sideBar.switchAllNoti

        val prefs = getSharedPreferences("qibla_finder_prefs", MODE_PRIVATE)

        // A missing key and a failed read both count as on, so a fresh install schedules
        // notifications right away.
        val isnotificationOn = try {
            if (prefs.contains("notificationvalue")) {
                prefs.getBoolean("notificationvalue", true)
            } else {
                true // Default if not set
            }
        } catch (e: Exception) {
            e.printStackTrace()
            true // Default in case of exception
        }

        notificationSwitch.isChecked = isnotificationOn
        if (isnotificationOn) NotificationScheduler.scheduleNotifications(this)
        val hostFragment =
            supportFragmentManager.findFragmentById(
                R.id.navFragment
            ) as NavHostFragment
        navController = hostFragment.navController

        binding.value.let { binding1 ->

            val navigationView = binding1.naigationview

            // Drawer menu items navigate through the shared NavController and stay in sync with
            // the current destination.
            NavigationUI.setupWithNavController(navigationView, navController)

            binding1.tvToolbar.text =
                "Qibla Direction"

            navController.addOnDestinationChangedListener { controller, destination, arguments ->
                onNavDestinationChanged(controller, destination, arguments)
            }


            val sideBar = binding1.sideBar

            // Each toggle saves the value first, then schedules or cancels. Setting isChecked to
            // the state it already has does not call this listener again, so the branch cannot
            // loop.
            sideBar.switchAllNoti.setOnCheckedChangeListener { _, isChecked ->
                prefs.edit().putBoolean("notificationvalue", isChecked).apply()
                val sw = sideBar.switchAllNoti
                if (isChecked) {
                    sw.isChecked = true
                    NotificationScheduler.scheduleNotifications(this)
                } else {
                    sw.isChecked = false
                    NotificationScheduler.cancelNotifications(this)
                }

            }
            binding1.imgMenu.setOnClickListener { toggleDrawer(this, binding1, it) }

            binding1.imgPrimium.setOnClickListener { openPremiumScreen(this, it) }

            binding.value.imgLang.setOnClickListener { openLanguageScreen(this, it) }
            binding.value.drawerLayout.setScrimColor(resources.getColor(R.color.black))

            sideBar.clSidePremium.setOnClickListener { openPremiumFromDrawer(this, binding1, it) }
            sideBar.clSideShare.setOnClickListener { rateUsFromDrawer(this, binding1, it) }
            sideBar.clSidePrivacyPOlicy.setOnClickListener { openPrivacyPolicy(this, binding1, it) }
            sideBar.clSideRateUs.setOnClickListener { rateUsWithPromptFromDrawer(this, binding1, it) }
            sideBar.clSideLang.setOnClickListener { openLanguageFromDrawer(this, binding1, it) }

            // The permission flow starts here. The result comes back through
            // onRequestPermissionsResult.
            checkPermissions()


            checkPremiums()

            // An intent extra salah=true opens the prayer screen at once, and that also triggers
            // an interstitial through navigateToNextScreen.
            val fromSalah = intent.getBooleanExtra("salah", false)

            if (fromSalah) {
                navigateToNextScreen(R.id.salahFragment)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this@MainActivity)

        compass?.stop()
        // The lookup uses R.id.mainFragment with supportFragmentManager. If it finds a
        // MainFragment, that fragment's onPause is invoked directly; otherwise nothing more
        // happens.
        val found =
            supportFragmentManager.findFragmentById(
                R.id.mainFragment
            )

        val fragment = found as? MainFragment
        fragment?.onPause()
    }


    override fun onSupportNavigateUp(): Boolean {
        // Tries the graph's up navigation first and uses the default handling only when the graph
        // cannot go up.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A selection of this menu id is marked as handled without any further action.
        if (item.getItemId() == R.id.drawerlayout2) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showIntertitialAd() {
        admobInterstitial.showAd(this@MainActivity, null)
    }


    // Animate drawer items
    private fun animateDrawerItems() {
        // Each id is looked up in the whole activity. Ids with no view are skipped by the safe
        // call, and every view found slides from -300 px to its resting place over 500 ms.
        val drawerItems = listOf(
            R.id.clNotifi,
            R.id.cl_noti,
            R.id.clLocation,
            R.id.tvLocation,
            R.id.clSidePremium,
            R.id.clSideLang,
            R.id.clSideShare,
            R.id.clSidePrivacyPOlicy,
            R.id.clSideRateUs,
            R.id.tvqiblaDirection,
            R.id.imgTop,
            R.id.tvLocation
        )

        drawerItems.forEach { itemId ->
            val view = findViewById<View>(itemId)
            view?.let {
                val animation = ObjectAnimator.ofFloat(it, "translationX", -300f, 0f).apply {
                    duration = 500
                }
                animation.start()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The banner is loaded here and again in onResume, so a normal start loads it twice.
        val bannerFrame = binding.value.framBannerMain
        MainInsets.loadBanner(this, bannerFrame)


    }

    /**
     * The dialog is built from a custom layout. The button listeners are attached after show, so
     * they are set before any user input reaches them.
     */
    private fun showExitDialog() {
        val iView = LayoutInflater.from(this).inflate(R.layout.exit_dialog_layout, null, false)
        val btnNo = iView.findViewById<Button>(R.id.buttonNo)
        val btnYes = iView.findViewById<Button>(R.id.buttonYes)

        val dialog = Dialog(this).apply {
            // A transparent window background lets the layout's own shape show. The window is
            // present on a newly built Dialog, so the non-null assertion holds here.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(iView as ConstraintLayout)
            create()
            show()
        }

        btnNo.setOnClickListener(DismissDialogClickListener(dialog, 6))
        btnYes.setOnClickListener(ExitDialogClickListener(this, dialog, 1))
    }

    override fun onStop() {
        super.onStop()
        sensorManager.unregisterListener(this@MainActivity)
        compass?.stop()
    }

    override fun permissionsGranted() {
        Toast.makeText(this@MainActivity, "Permission Granted", Toast.LENGTH_SHORT).show()

        getLocationEnableData()
    }

    private fun checkPermissions() {
        // The branches are checked from the highest API down, so Android 13 and above take only
        // the first branch.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                // Android 13 (API 33) and above require POST_NOTIFICATIONS
                CoroutineScopes.requestPermissions(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                // From API 23 to API 32, location permissions are required
                CoroutineScopes.requestPermissions(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }

            else -> {
                // No runtime permission request below Marshmallow
            }
        }
    }

    override fun permissionsDenied() {
    }

    /**
     * The results are handed to CoroutineScopes along with this activity as the
     * PermissionCallback. That is how permissionsGranted, and with it the location fetch, can be
     * reached.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        CoroutineScopes.handlePermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        // Lets the in-app update helper release what it holds.
        inAppUpdate?.onDestroy()
        // Updates still running when no fix came before the screen went are ended here.
        easyWayLocation?.endUpdates()

    }


    override fun onResume() {
        super.onResume()
        val bannerFrame = binding.value.framBannerMain
        MainInsets.loadBanner(this, bannerFrame)

        // The update helper gets the resume event after the banner reload.
        inAppUpdate?.onResume()
    }

    override fun onSensorChanged(event: SensorEvent?) {
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var sensorManager: SensorManager

}
