/*
 * Points an arrow from the device's GPS position toward a fixed target, using a great-circle
 * bearing and live compass readings. onCreateView builds the ArrowBinding by hand and, while an
 * activity is attached, sets up the CompassCalculator, LocationManager and location provider.
 * onResume calls updateQiblaDirection once location permission and a compass sensor are present.
 * That method takes a fresh GpsTracker fix, requests forecast data with this fragment as callback,
 * computes the bearing, stores it in the CompassCalculator and starts a new CompassSensor whose
 * CompassListener turns the arrow. Location callbacks rerun the same method, and the gps and
 * compass fields hold the latest instances for onPause and onDestroy to stop.
 */
package com.melrozo.qibladirection.fragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.location.LocationCallback
import app.location.LocationUpdateHandler
import app.location.LocationTracker
import com.google.android.gms.internal.ads.ya0
import com.melrozo.direction.qibladirection.R
import com.melrozo.qibladirection.utils.QiblaFinderApp
import sensor.location.CompassSensor
import sensor.location.LocationTracker as GpsTracker
import app.core.AppContext
import app.ads2.Analytics
import app.ads2.CompassCalculator
import app.ads2.CompassListener
import databinding.ArrowBinding
import androidx.viewbinding.ViewBindings
import handlers.GpsDialogAction
import org.koin.android.ext.android.inject
import permissions.CoroutineScopes as PermissionHelper
import utils.AppUtils
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class ArrowFragment : Fragment(),LocationCallback {
    private var _binding: ArrowBinding?=null
    /**
     * Throws NullPointerException if it is read before onCreateView has assigned the binding.
     */
    private val binding: ArrowBinding get() = _binding!!
    /**
     * Both lateinit fields are set only in onCreateView while an activity is attached.
     * updateQiblaDirection reads them and would throw UninitializedPropertyAccessException if they
     * were never set.
     */
    lateinit var locationManager: LocationManager
    lateinit var compassCalculation: CompassCalculator
    private var gps: GpsTracker?=null
    private var compass: CompassSensor?=null
    /**
     * Koin resolves this on first access, which happens in onCreateView.
     */
    private val locationProvider:LocationTracker by inject()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewFinal = inflater.inflate(R.layout.fragment_arrow, container, false)
        val id_arrowMainView = R.id.clBottom
        // Each required view is looked up by id among the inflated layout's descendants. A missing
        // one fails at once with a NullPointerException naming the resource.
        val arrowViewBottom = ViewBindings.findChildViewById<View>(viewFinal, id_arrowMainView)
        if (arrowViewBottom != null) {

            val bindingBottom = ya0.a(arrowViewBottom!!)
            val id_imgQibla = R.id.img_qibla_arrow
            val imgQibla = ViewBindings.findChildViewById<ImageView>(viewFinal, id_imgQibla)
            if (imgQibla != null) {
                val arrow = ArrowBinding(
                    rootView = viewFinal as ConstraintLayout,
                    clBottom = bindingBottom,
                    imgQiblaArrow = imgQibla!!
                )
                _binding= arrow
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        viewFinal.resources.getResourceName(id_imgQibla)
                    ))
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(viewFinal.resources.getResourceName(id_arrowMainView))
            )
        }
        if (activity!=null) {

            Analytics.from(requireContext()).logScreen("arrow_screen")
            activity?.findViewById<ImageView>(R.id.imgMenu)?.visibility=View.GONE
            compassCalculation= CompassCalculator(requireContext())
            requireActivity().getSharedPreferences("", Context.MODE_PRIVATE)
            locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            gps = GpsTracker(locationManager!!)
            val app = activity?.applicationContext as QiblaFinderApp
            locationProvider.state = this
            compassCalculation.bindDistanceView(binding.clBottom.q as TextView)
        }

        return binding.root
    }
    override fun onPause() {
        super.onPause()
        // onResume starts the compass again through updateQiblaDirection
        compass?.stop()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Below API 23, location permission is granted at install, so only newer versions check it
        // at runtime; without it nothing is started.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || PermissionHelper.hasPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (activity != null){
                activity?.findViewById<FrameLayout>(R.id.framBannerMain)?.visibility=View.GONE
                when {
                    // Without a compass sensor, no bearing is computed and the arrow is left as
                    // laid out.
                    requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS) -> {
                        updateQiblaDirection()
                    }

                    else -> {
                    }
                }

            }

        }
    }

    override fun onStart() {
        super.onStart()
    }
    override fun onDestroy() {
        super.onDestroy()
        gps?.stopLocationUpdates()
        compass?.stop()
    }

    fun updateQiblaDirection() {
        if (activity != null) {
            // With the GPS provider off, only the settings dialog is shown. The bearing is
            // computed on a later call, such as the next onResume.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                AppUtils.createGpsDialog(requireActivity(), GpsDialogAction.instance).show()
            } else {
                // Each call replaces the previous instance, which is stopped first. onDestroy stops
                // the most recent one.
                gps?.stopLocationUpdates()
                gps = GpsTracker(locationManager!!)
                gps?.let {
                    // If the tracker reports no provider, the method ends without touching the
                    // arrow or the saved bearing.
                    if (it.providerAvailable) {
                        val latitude = it.latitude
                        val longitude = it.longitude

                        // Fetch forecast data for the current position
                        locationProvider.fetchForecast(AppContext(requireActivity()), latitude, longitude,
                            LocationUpdateHandler(1,this))
                        // Calculate Qibla direction
                        val kaabaLatitudeRad = Math.toRadians(21.422487)
                        // The lines below compute the initial great-circle bearing atan2(sin
                        // Δλ·cos φ2, cos φ1·sin φ2 − sin φ1·cos φ2·cos Δλ). Here φ1 is the device
                        // latitude, φ2 the target latitude and Δλ the target longitude minus the
                        // device longitude.
                        val latitudeRad = Math.toRadians(latitude)

                        val deltaLongitudeRad = Math.toRadians(39.826206 - longitude)

                        val yComponent = sin(deltaLongitudeRad) * cos(kaabaLatitudeRad)
                        // Example: at latitude 0 and longitude 39.826206, Δλ is 0, so yComponent
                        // is 0 and xComponent is sin φ2 > 0, giving a bearing of 0°, due north.
                        val xComponent = cos(latitudeRad) * sin(kaabaLatitudeRad) - cos(deltaLongitudeRad) * (cos(kaabaLatitudeRad) * sin(latitudeRad))

                        var bearing = Math.toDegrees(atan2(yComponent, xComponent))
                        // atan2 yields −180 to 180 degrees, so −90 becomes 270 while 45 stays 45.
                        bearing = (bearing + 360) % 360  // Normalize to 0-360 degrees

                        // Save the calculated bearing (Qibla direction)
                        val compassCalculator = compassCalculation
                        val qiblaDirection = bearing.toFloat()
                        // The calculator holding this bearing is the same one passed to
                        // CompassListener below.
                        compassCalculator.saveCompassValue(qiblaDirection)
                        // Initialize and start compass sensor
                        val context = requireContext()
                        val imgQiblaArrow = binding.imgQiblaArrow
                        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

                        // A new sensor and listener are started on every call, including each
                        // onResume and each location callback; the previous sensor is stopped.
                        this.compass?.stop()
                        val compass = CompassSensor(sensorManager, context)
                        this.compass = compass
                        val calculateCompass = CompassListener(compassCalculator, imgQiblaArrow, context)
                        // The listener is attached before start, so the sensor's first readings
                        // already have a receiver.
                        compass.headingListener = calculateCompass
                        compass
                            .start()
                    } else {

                    }
                }

            }
        }
    }


    /**
     * Both location callbacks rerun the full update, which replaces the tracker and sensor. Any
     * exception it throws, for instance from requireContext once the fragment is detached, is
     * dropped.
     */
    override fun onLocationUnavailable() {
            try {
                updateQiblaDirection()
            } catch (e: Exception) {
            }
    }

    override fun onLocationChanged(){
            try {
                updateQiblaDirection()
            } catch (e: Exception) {
            }
    }

}
