/*
 * Shows a Google map whose camera bearing follows the device heading. onCreateView collects the
 * location and sensor services and a preference store, and hands this fragment to the injected
 * LocationTracker as its state. onResume and both location callbacks go through loadMap, which
 * either shows a GPS dialog or requests the map through MapFragmentHolder. onSensorChanged smooths
 * accelerometer and magnetometer readings, turns them into an azimuth and feeds
 * updateCameraBearing. The CompassSensor in stateHelper is started in onStart and onResume and
 * stopped in onStop, onDetach and onDestroy, so stop can run several times in one teardown.
 */
package com.melrozo.qibladirection.fragment

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.ads2.Analytics
import sensor.location.CompassSensor
import sensor.location.LocationTracker as GpsTracker
import app.ads2.CompassCalculator
import org.koin.android.ext.android.inject
import handlers.GpsDialogAction
import app.qibla.handlers.MapFragmentHolder
import keys.LocationKeys
import app.location.LocationCallback
import app.location.LocationTracker
import permissions.CoroutineScopes as PermissionUtils
import utils.AppUtils

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.melrozo.direction.qibladirection.R
import com.melrozo.direction.qibladirection.databinding.FragmentNewMapBinding

class NewFragmentMap : Fragment(), LocationCallback, SensorEventListener {
    lateinit var binding: FragmentNewMapBinding
    @JvmField val mapPresenter: Lazy<LocationTracker> = inject()
    @JvmField val dataLazy: Lazy<CompassCalculator> = inject()
    companion object {
        const val flag = 0
    }
    /**
     * Built on first access, so the access in onDestroy creates the tracker if nothing used it
     * earlier.
     */
    @JvmField val cleanupHelper: Lazy<GpsTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        GpsTracker(requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }


    /**
     * Must be assigned before the first sensor event that yields a valid rotation matrix, because
     * updateCameraBearing reads it and an unassigned lateinit throws.
     */
    lateinit var map: GoogleMap

    private lateinit var locationManager: LocationManager
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewMapBinding.inflate(inflater, container, false)


        if (activity != null) {
            Analytics.getInstance(requireContext()).logEvent("map_screen")
            val toolbarImage: ImageView? =
                activity?.findViewById(R.id.imgMenu)
            toolbarImage?.visibility = View.GONE

            val frameLayoutBottom: FrameLayout? =
                activity?.findViewById(R.id.framBannerMain)
            frameLayoutBottom?.visibility = View.GONE
            locationManager =activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            sensorManager = activity?.getSystemService(Context.SENSOR_SERVICE) as SensorManager


            // Get the sensors
            try {
                // getDefaultSensor returns null when the sensor is absent, and the !! then throws.
                // If the accelerometer is missing, the magnetometer lookup is skipped too, so both
                // fields stay null.
                accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
                magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)!!
            } catch (e: Exception) {

            }
            prefs = requireActivity().getSharedPreferences("", Context.MODE_PRIVATE)
            // Passes this fragment, as a LocationCallback, to the tracker's state property.
            mapPresenter.value.state = this



        }


        return binding.root
    }


    override fun onDetach() {
        super.onDetach()
        stateHelper?.stop()


    }



    override fun onDestroy() {
        stateHelper?.stop()
        cleanupHelper.value.stopLocationUpdates()
        super.onDestroy()

    }


    override fun onStop() {
        super.onStop()
        stateHelper?.stop()


    }

    private fun hasLocationPermission() =
        PermissionUtils.hasPermissions(
            this@NewFragmentMap.activity,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )


    override fun onResume() {
        super.onResume()

        // Always true below API 23; from API 23 on, only when either location permission is
        // granted.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && hasLocationPermission()) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (activity != null) {


                val view: FrameLayout? =
                    activity?.findViewById(R.id.framBannerMain)
                view?.visibility = View.GONE

                val toolbarText: TextView? =
                    activity?.findViewById(R.id.tv_toolbar)
                toolbarText?.text = "Map"
                val pm = requireActivity().packageManager
                // The map is loaded only when the device reports a compass feature.
                if (pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {

                    loadMap()

                }

            }

        }
        // Runs whether or not the permission and compass checks passed.
        stateHelper?.start()

    }


    override fun onStart() {
        super.onStart()


        stateHelper?.start()

    }


    /**
     * Zeroed at start; these arrays keep the filter state from one event to the next.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private var azimuth = 0f
    lateinit var sensorManager: SensorManager
    @JvmField var stateHelper: CompassSensor? = null
    @JvmField var accelerometer: Sensor? = null
    @JvmField var magnetometer: Sensor? = null

    @JvmField var lastLatLng: LatLng? = null
    /**
     * Both location outcomes reload the map.
     */
    override fun onLocationUnavailable() {
        loadMap()
    }

    override fun onLocationChanged() {
        loadMap()
    }

    lateinit var prefs: SharedPreferences

    // Turns the camera by the difference between the saved bearing and the given heading
    fun updateCameraBearing(bearing: Float) {

        // The saved bearing defaults to 0. Example: saved 30 and heading 350 give -320, and (-320
        // + 360) % 360 = 40. The +360 keeps the result non-negative while both inputs lie in
        // 0..360.
        val savedLoc = prefs.getFloat("SAVED_LOC",  0f)
        val bearing = savedLoc - bearing

        val latLng = map.cameraPosition.target
        val zoom = map.cameraPosition.zoom
        val tilt = map.cameraPosition.tilt


        val cameraPosition = CameraPosition.Builder()
            .target(latLng)
            .zoom(zoom)
            .tilt(tilt)
            .bearing((bearing + 360) % 360)
            .build()

        // Create a camera update with the desired camera position
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

        // Animate the camera
        map.animateCamera(cameraUpdate, 3000, null)


    }


    fun loadMap() {
        if (activity != null) {
            // Only the GPS provider is checked; an enabled network provider alone still leads to
            // the dialog.
            val gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!gps_enabled) {
                AppUtils.createGpsDialog(requireActivity(), GpsDialogAction.instance).show()
            } else {
                val mapFragment =
                    childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
                // Each call issues a new asynchronous map request.
                mapFragment.getMapAsync(MapFragmentHolder(this))
            }

        }

    }

    override fun onSensorChanged(event: SensorEvent) {
        // Locks on the fragment, so the two filtered arrays and the azimuth are updated as one
        // unit.
        synchronized(this) {
            // Each axis keeps 97% of its old value and takes 3% of the new reading. Example: from
            // 0 with a reading of 9.8, the first result is 0.294.
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {

                // Apply a low-pass filter to the accelerometer data
                gravity[0] = 0.97f * gravity[0] + (1 - 0.97f) * event.values[0]
                gravity[1] = 0.97f * gravity[1] + (1 - 0.97f) * event.values[1]
                gravity[2] = 0.97f * gravity[2] + (1 - 0.97f) * event.values[2]
            }

            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {

                // Apply a low-pass filter to the magnetometer data
                geomagnetic[0] = 0.97f * geomagnetic[0] + (1 - 0.97f) * event.values[0]
                geomagnetic[1] = 0.97f * geomagnetic[1] + (1 - 0.97f) * event.values[1]
                geomagnetic[2] = 0.97f * geomagnetic[2] + (1 - 0.97f) * event.values[2]
            }

            // The output matrices are arrays held by CompassSensor, so each event overwrites them
            // in place.
            val R = CompassSensor.rotationMatrix
            val I = CompassSensor.inclinationMatrix
            // Returns false while either vector is still all zero, so the camera does not move
            // until both sensors have reported.
            if (SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)) {

                val orientation = FloatArray(3)
                SensorManager.getOrientation(R, orientation)
                // orientation[0] is azimuth (rotation around the -z axis)
                Log.d("compamap", "azimuth (rad): " + azimuth)

                val azimuthInDegrees = Math.toDegrees(orientation[0].toDouble()).toFloat()

                // Maps the -180..180 range of getOrientation to 0..360. Example: -90 becomes 270,
                // and 45 stays 45.
                azimuth = (azimuthInDegrees + 360F) % 360F

                val ra = RotateAnimation(
                    -LocationKeys.currentDegree,
                    -azimuth,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )

                // Stored in the shared LocationKeys so the next event starts its rotation from
                // this angle.
                LocationKeys.currentDegree = azimuth

                ra.duration = 500
                ra.repeatCount = 0
                ra.fillAfter = true

                // The camera bearing becomes the saved bearing minus this azimuth.
                updateCameraBearing(azimuth)
            }

        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // Handle accuracy changes if needed
    }


}
