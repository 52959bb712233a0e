/*
 * Shows a back-camera preview with a compass needle that turns toward a fixed point as the
 * device's heading changes. onCreateView sets up the toolbar, the sensors, the location objects
 * and the camera, and asks for camera permission first when it is missing. updateQiblaDirection
 * computes the bearing from the GPS position to the fixed point, saves it under SAVED_LOC, and
 * registers this fragment for accelerometer and magnetometer events. onSensorChanged smooths those
 * readings into a heading, which rotateNeedle and updateCompassImages compare with the saved
 * bearing to animate the needle and swap the highlight images. onPause unregisters the sensor
 * listener, and onResume runs the bearing update again when location permission and a compass
 * feature are present.
 */
package com.melrozo.qibladirection.fragment

import android.Manifest
import android.annotation.SuppressLint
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
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.location.LocationCallback
import app.location.LocationTracker
import com.google.common.util.concurrent.ListenableFuture
import com.melrozo.direction.qibladirection.R
import com.melrozo.direction.qibladirection.databinding.FragmentCameraBinding
import sensor.location.CompassSensor
import sensor.location.LocationTracker as GpsTracker
import permissions.CoroutineScopes
import app.location.LocationUpdateHandler
import androidx.core.content.ContextCompat
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import app.core.AppContext
import org.koin.android.ext.android.inject
import app.ads2.Analytics
import banner.MainInsets
import compat.Defaults
import handlers.GpsDialogAction
import utils.AppUtils

/**
 * Acts as both the location callback and the sensor listener, so location and sensor updates all
 * arrive at this instance and share its fields.
 */
class CameraFragment : Fragment(), LocationCallback, SensorEventListener {



    companion object {
        private const val defaultValue: Int = 0
    }




    /**
     * Assigned in onCreateView; every view access below goes through it, including the needle
     * animation that sensor events drive.
     */
    lateinit var binding: FragmentCameraBinding

    private lateinit var locationManager: LocationManager
    private lateinit var prefs: SharedPreferences

    lateinit var sensorManager: SensorManager

    private lateinit var gps: GpsTracker

    private var compassTracker: CompassSensor? = null

    /**
     * Last computed heading in degrees, kept in the range 0 to 360; onSensorChanged writes it
     * before passing it on.
     */
    private var azimuth: Float = 0f

    private val locationProvider: LocationTracker by inject()

    private val lensFacing = CameraSelector.LENS_FACING_BACK

    private lateinit var gSensor: Sensor
    private lateinit var mSensor: Sensor

    /**
     * Low-pass filtered accelerometer and magnetometer vectors that feed
     * SensorManager.getRotationMatrix. They start at zero and move toward the real readings over
     * many events.
     */
    private val gravity: FloatArray = FloatArray(3)
    private val geomagnetic: FloatArray = FloatArray(3)

    /**
     * Heading passed to the previous rotateNeedle call, used as the start angle of the next needle
     * animation.
     */
    private var currentRotation: Float = 0.0f

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        val tool_bar = activity?.findViewById<ConstraintLayout>(R.id.tool_bar)
        tool_bar?.setBackgroundResource(R.drawable.bg_toolbar_background)
        activity?.window?.statusBarColor =
            (Defaults.getColor(requireActivity(), R.color.gradient_purple))
        if (activity != null) {
            Analytics.getInstance(requireContext()).logEvent("camera_screen")
        }
        (getActivity()?.findViewById<TextView>(R.id.tv_toolbar))?.text =
            getString(R.string.qibla_direction)
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager


        try {
            // If either sensor is absent, getDefaultSensor returns null, the !! throws, the empty
            // catch swallows the exception, and the lateinit field stays unset. The registration
            // in updateQiblaDirection is likewise inside a try.
            gSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
            mSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)!!
        }catch (E:Exception){}


        prefs = activity?.getSharedPreferences("", Context.MODE_PRIVATE)!!

        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        gps= GpsTracker(locationManager)

        (getActivity()?.findViewById<FrameLayout>(R.id.framBannerMain))?.visibility = View.GONE
        getActivity()?.findViewById<ImageView>(R.id.imgBackPress)?.visibility = View.VISIBLE
        getActivity()?.findViewById<ImageView>(R.id.imgBackPress)?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Hands this fragment, as a LocationCallback, to the injected provider.
        locationProvider.state = this

        // Request camera permissions
        if (Defaults.checkPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Without camera permission, the preview starts only from the permissionLauncher
            // result once the user grants it; with permission, startCamera runs at once.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            startCamera(lensFacing)
        }
        MainInsets.loadBanner(requireActivity(), binding.flAd)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy();
        // gps is set only after onCreateView has run, so this check avoids an
        // UninitializedPropertyAccessException when the view was never created.
        if (::gps.isInitialized) {
            gps.stopLocationUpdates()
        }
        compassTracker?.stop()
    }

    override fun onPause() {
        super.onPause()
        // Stops accelerometer and magnetometer callbacks. They resume only when onResume reaches
        // updateQiblaDirection and it registers them again.
        sensorManager.unregisterListener(this)
        compassTracker?.stop()
        onStop()
    }

    override fun onStop() {
        super.onStop()
        compassTracker?.stop()
    }


    override fun onResume() {
        super.onResume()
        // Below API 23 there are no runtime permissions, so the update goes ahead. From API 23 on
        // it needs both location permissions to be granted.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && CoroutineScopes.hasPermissions(
                getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
        ) {

            if (getActivity() == null)
                return
            (getActivity()?.findViewById<TextView>(R.id.tv_toolbar))?.text =
                "Camera"
            getActivity()?.findViewById<FrameLayout>(R.id.framBannerMain)?.visibility = View.GONE
            getActivity()?.findViewById<FrameLayout>(R.id.framBannerMain)?.visibility = View.GONE
            // On devices that don't report a compass feature the bearing update never runs, so the
            // sensors stay unregistered and the needle does not move.
            if (requireActivity().packageManager
                    .hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)
            ) {
                updateQiblaDirection()
            }


        }
    }


    override fun onStart() {
        super.onStart()
        compassTracker?.start()
    }

    override fun onLocationUnavailable() {
        updateQiblaDirection()
    }

    override fun onLocationChanged() {
        updateQiblaDirection()
    }

    fun updateQiblaDirection() {
        if (getActivity() == null) return
        // With the GPS provider switched off, a dialog is shown and nothing is computed or
        // registered until a later call finds the provider enabled.
        if (!locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )
        ) {
            AppUtils.createGpsDialog(
                requireActivity()
            ) { }
                .show()
            return
        }
        if (gps.providerAvailable) {
            var lat = gps.latitude
            var lon = gps.longitude
            locationProvider.fetchForecast(AppContext(requireActivity()), lat, lon, LocationUpdateHandler(2, this))

            // Initial great-circle bearing from the current position to the fixed point 21.422487,
            // 39.826206. y and x are the east and north components, and atan2(y, x) gives the
            // angle clockwise from north, between -180 and 180 degrees.
            val lat1 = Math.toRadians(21.422487)
            val lat2 = Math.toRadians(lat)
            val longDiff = Math.toRadians(39.826206 - lon)


            val y = sin(longDiff) * cos(lat1)


            val x =
                cos(lat2) * sin(lat1) - sin(lat2) * cos(lat1) * cos(
                    longDiff
                )


            var qiblaDirection = Math.toDegrees(atan2(y, x))
            // Maps the atan2 range onto 0 to 360. For example, -30 becomes (-30 + 360) % 360 =
            // 330, while 45 stays 45.
            qiblaDirection = (qiblaDirection + 360) % 360


            // Saved so that rotateNeedle and updateCompassImages, which sensor events call, read
            // the latest bearing from preferences.
            val editor = prefs.edit()
            editor.putFloat("SAVED_LOC", qiblaDirection.toFloat())
            editor.apply()

            // A fresh CompassSensor is created on every location update; the one it replaces is
            // stopped first.
            compassTracker?.stop()
            compassTracker = CompassSensor(sensorManager, requireContext())

            // Both sensors are registered to this same listener at game rate; onSensorChanged
            // tells them apart by sensor type.
            try {
                sensorManager.registerListener(
                    this,
                    gSensor,
                    SensorManager.SENSOR_DELAY_GAME
                );
                sensorManager.registerListener(
                    this,
                    mSensor,
                    SensorManager.SENSOR_DELAY_GAME
                );
            } catch (e: Exception) {
            }

            compassTracker?.start()
        }
    }




    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment starts. If the user denies permission, the preview is never
     * started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startCamera(lensFacing)
        }
    }

    /**
     * Start Camera Preview.
     *
     * @param lensFacing param to pass to the CameraSelector to choose between front or back camera
     */
    fun startCamera(lensFacing: Int) {

        val width = binding.camerapreview.width;
        val height = binding.camerapreview.height;

        // Uses the longer side over the shorter, so orientation doesn't matter. For example, 1080
        // by 1920 gives 1.78, which is 0.44 away from 4:3 and about 0 away from 16:9, so 16:9 is
        // chosen. A tie goes to 4:3.
        val previewRatio = if (width < height) {
            height.toDouble() / width.toDouble()
        } else {
            width.toDouble() / height.toDouble()
        }

        val ratio4To3 = 4.0 / 3.0;
        val ratio16To9 = 16.0 / 9.0;

        val nearerTo4To3 = Math.abs(previewRatio - ratio4To3) <= Math.abs(previewRatio - ratio16To9)


        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(
            requireContext()
        )



        // The provider is fetched asynchronously. This listener runs on the main thread, where
        // CameraX requires lifecycle binding to happen.
        cameraProviderFuture.addListener({
            // CameraProvider
            val cameraProvider: ProcessCameraProvider = (cameraProviderFuture.get())


            // Build and bind the camera use cases
            bindUseCases(
                cameraProvider,
                if (nearerTo4To3) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9, lensFacing
            )
        }, ContextCompat.getMainExecutor(requireContext()))
    }


    /** Declare and bind the preview use case.  */
    @SuppressLint("UnsafeOptInUsageError")
    private fun bindUseCases(cameraProvider: ProcessCameraProvider, aspectRatio: Int, lensFacing: Int) {
        // Camera selector
        val cameraSelector =
            CameraSelector.Builder().requireLensFacing(lensFacing).build()
        // Preview use case
        val previewBuilder = Preview.Builder().setTargetAspectRatio(aspectRatio).build()

        // Connects the preview frames to the PreviewView in the layout.
        previewBuilder.setSurfaceProvider(binding.camerapreview.surfaceProvider)


        try {
            // A variable number of use-cases can be passed here.
            cameraProvider.unbindAll()
            // unbindAll first clears any earlier binding, so a repeated call doesn't clash. The
            // preview is then tied to this fragment's lifecycle and stops with it. Any binding
            // failure is swallowed, which leaves no preview.
            cameraProvider.bindToLifecycle(this, cameraSelector, previewBuilder)
        } catch (ex: IllegalStateException) {

        } catch (ex: IllegalArgumentException) {

        } catch (E: Exception) {

        }
    }

    /**
     * Smoothing weight for onSensorChanged: each new value keeps 97% of the old value and takes 3%
     * of the reading.
     */
    private var gravityF = 0.97f;


    private fun rotateNeedle(angle: Float) {
        val qiblaDirection = prefs.getFloat("SAVED_LOC", 0.0f)
        // The needle points at the stored bearing relative to the heading: it turns from the
        // previous heading's angle to the new one's.
        val fromDegrees = -currentRotation + qiblaDirection
        // currentRotation is overwritten just below, so it must be read here first to give the
        // start angle.
        val toDegrees = -angle + qiblaDirection
        val delta = toDegrees - fromDegrees
        val rotation = RotateAnimation(
            fromDegrees,
            toDegrees,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        currentRotation = angle
        rotation.duration = 500
        rotation.repeatCount = 0
        rotation.fillAfter = true
        binding.imgNeedleUns.startAnimation(rotation)
        // A bearing of 0, which is also the default when none is saved, leaves the needle's
        // visibility as it was.
        if (qiblaDirection > 0) {
            binding.imgNeedleUns.visibility = View.VISIBLE
        }
        // Rotate the other way round when the turn exceeds half a circle
        if (delta < -180 || delta > 180) {
            // For example, currentRotation 350 and angle 10 give delta 340. The -360 correction
            // makes the second animation end at -370 plus the bearing, a 20 degree turn. Starting
            // it replaces the first animation on the view.
            val correction = if (delta < 0) 360f else -360f
            val shortRotation = RotateAnimation(
                fromDegrees,
                toDegrees + correction,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5f
            )
            shortRotation.duration = 500
            shortRotation.repeatCount = 0
            shortRotation.fillAfter = true
            binding.imgNeedleUns.startAnimation(shortRotation)
        }
    }




    override fun onSensorChanged(event: SensorEvent) {
        // Synchronized on the fragment so that one event's update of the shared arrays finishes
        // before another event's update begins.
        synchronized(this@CameraFragment) {

            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Exponential low-pass filter. Starting from 0 with a reading of 9.8, the first
                // event gives 0.03 × 9.8 = 0.294, and later readings pull the value toward the
                // true one.
                gravity[0] = gravityF * gravity[0] + (1 - gravityF) * event.values[0]
                gravity[1] = gravityF * gravity[1] + (1 - gravityF) * event.values[1]
                gravity[2] = gravityF * gravity[2] + (1 - gravityF) * event.values[2]
            }

            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = gravityF * geomagnetic[0] + (1 - gravityF) * event.values[0]
                geomagnetic[1] = gravityF * geomagnetic[1] + (1 - gravityF) * event.values[1]
                geomagnetic[2] = gravityF * geomagnetic[2] + (1 - gravityF) * event.values[2]
            }



            // Writes into the arrays held by CompassSensor. It returns false, and this event
            // changes nothing on screen, when the two vectors give no usable frame.
            if (SensorManager.getRotationMatrix(
                    CompassSensor.rotationMatrix,
                    CompassSensor.inclinationMatrix,
                    gravity,
                    geomagnetic
                )
            ) {
                val orientation = FloatArray(3)
                val rotationMatrix = CompassSensor.rotationMatrix

                SensorManager.getOrientation(rotationMatrix, orientation)
                android.util.Log.d("camracompass", "azimuth (rad): ${azimuth}")

              // orientation[0] is the azimuth in radians, from -π to π. For example, -1.5708
              // becomes -90 degrees and then 270.
              azimuth = 0 + Math.toDegrees(orientation[0].toDouble()).toFloat()
              azimuth = (azimuth + 360) % 360

                val an = RotateAnimation(
                    -currentRotation,
                    -azimuth,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
                an.duration = 500
                an.repeatCount = 0
                an.fillAfter = true


                rotateNeedle(azimuth)
                // rotateNeedle runs first, so currentRotation already holds this azimuth when the
                // images are chosen; updateCompassImages does not read it.
                updateCompassImages(azimuth)
            }

        }

    }

    private fun updateCompassImages(angle: Float) {
        // The highlighted images are used only while the heading is within 5 degrees of the
        // stored bearing, either side of north.
        val offBearing = Math.abs((angle - prefs.getFloat("SAVED_LOC", 0.0f) + 540) % 360 - 180)
        if (offBearing <= 5.0) {
            binding.imgCompas.setImageResource(R.drawable.ic_compass_bg_sel)
            binding.imgNeedleUns.setImageResource(R.drawable.ic_camera_needle_sel)
            binding.imgJaiNamaz.setImageResource(R.drawable.ic_camera_jainamaz_sel)
        } else {
            binding.imgCompas.setImageResource(R.drawable.ic_compass_bg_unsel)
            binding.imgNeedleUns.setImageResource(R.drawable.ic_camera_needle_unsel)
            binding.imgJaiNamaz.setImageResource(R.drawable.ic_camera_jainamaz_unsel)
        }



    }

    /**
     * Accuracy changes are ignored, and a heading is computed from every sensor event whatever its
     * accuracy.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
