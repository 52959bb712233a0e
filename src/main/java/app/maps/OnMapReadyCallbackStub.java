/*
 * Handles the map-ready binder call. It wraps the incoming map binder, hands the map to the
 * fragment reached through the subclass's holder, and starts the tracker's fetchForecast for the
 * user position. It then stores the heading to the Kaaba in preferences, adds user and Kaaba
 * markers joined by a dotted red line, and turns the camera to that bearing. Finally it wires
 * three buttons and registers the fragment for accelerometer and magnetometer events, then starts
 * the compass and writes the reply.
 */
package app.maps;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.v_2;

import app.core.AppContext;
import app.location.LocationTracker;
import app.location.LocationUpdateHandler;
import app.qibla.handlers.MapButtonClickListener;
import app.qibla.handlers.MapFragmentHolder;
import app.ads2.CompassCalculator;

import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.ya0;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.play_billing.y1_2;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.melrozo.qibladirection.fragment.NewFragmentMap;

import app.binder.RemoteStub;

import kotlin.Lazy;

import app.maps.model.BitmapDescriptorFactoryProxy;
import app.maps.model.IBitmapDescriptorFactory;
import app.maps.model.IPolylineDelegate;
import location.ParcelUtils;
import app.maps.model.PolylineDelegateProxy;

import java.util.Collections;

import app.maps.callbacks.MapReadyCallback;

import maps.model.polyline.BitmapDescriptor;
import maps.model.polyline.Dot;
import maps.model.polyline.Gap;
import maps.model.polyline.MarkerOptions;
import maps.model.polyline.PatternItem;
import maps.model.polyline.PolylineOptions;

import sensor.location.CompassSensor;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.melrozo.direction.qibladirection.R;

/**
 * Binder stub for the {@code IOnMapReadyCallback} remote interface.
 */
public abstract class OnMapReadyCallbackStub extends RemoteStub {
	
	/**
	 * The handler below answers only transaction code 1.
	 */
	public OnMapReadyCallbackStub() {
		super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
	}

	@Override
	public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
		// Code 1 carries the map delegate binder; any other code returns false, marking it
		// unhandled.
		if (code == 1) {
			IBinder binder = data.readStrongBinder();
			GoogleMapProxy map;
			if (binder == null)
				map = null;
			else {
				// If the binder lives in this process, queryLocalInterface returns the local
				// proxy, which is reused; otherwise a new proxy wraps the remote binder.
				IInterface existing = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
				if (existing instanceof GoogleMapProxy) {
					map = (GoogleMapProxy) existing;
				} else {
					map = new GoogleMapProxy(binder);
				}
			}
			// The parcel must be fully read; for example, with 4 bytes left over the call fails
			// with a BadParcelableException before any setup runs.
			int dataAvail = data.dataAvail();
			if (dataAvail > 0) {
				throw new BadParcelableException(a2_2.h("Parcel data not fully consumed, unread size: ", dataAvail));
			}
			// The cast requires the concrete instance to be a MapReadyCallback, whose holder
			// supplies the fragment that receives the map.
			MapReadyCallback callback = (MapReadyCallback) this;
			GoogleMap delegate = new GoogleMap(map);
			MapFragmentHolder holder = callback.holder;
			holder.getClass();
			NewFragmentMap defaultFlag = holder.mapFragment;
			y1_2.r("this$0", defaultFlag);
			defaultFlag.map = delegate;
			Lazy locationLazy = defaultFlag.cleanupHelper;
			// Both coordinates are read once from the lazily created tracker and reused for the
			// forecast call, the heading, the markers and the camera.
			double latitude = ((sensor.location.LocationTracker) locationLazy.getValue()).latitude;
			double longitude = ((sensor.location.LocationTracker) locationLazy.getValue()).longitude;
			Lazy calculatorLazy = defaultFlag.dataLazy;
			((CompassCalculator) calculatorLazy.getValue()).bindView((TextView) ((ya0) defaultFlag.getBinding().content).q);

			LocationTracker tracker = (LocationTracker) defaultFlag.mapPresenter.getValue();
			FragmentActivity host = defaultFlag.requireActivity();
			tracker.fetchForecast(
					new AppContext(host), latitude, longitude,
					new LocationUpdateHandler(3, defaultFlag));
			// Initial great-circle bearing from the user to the fixed Kaaba point: atan2(sin dLon
			// times cos KaabaLat, cos UserLat times sin KaabaLat minus sin UserLat times cos
			// KaabaLat times cos dLon). For a user due south on the same meridian, dLon is 0, so
			// k1 is 0 and k2 is positive, giving 0 degrees, north.
			double rKaabaLat = Math.toRadians(21.422487);


			double rUserLat = Math.toRadians(latitude);

			double deltaLon = Math.toRadians(39.826206 - longitude);
			double k1 = Math.sin(deltaLon) * Math.cos(rKaabaLat);
			double k2 = Math.cos(rUserLat) * Math.sin(rKaabaLat) - Math.cos(deltaLon) * (Math.sin(rUserLat) * Math.cos(rKaabaLat));
			double k3 = Math.toDegrees(Math.atan2(k1, k2));
			// atan2 yields values from -180 to 180; adding 360 and taking the remainder maps them
			// into 0 to 360, so -90 becomes 270.
			Float HeadingDegree = (float) ((k3 + 360) % 360);
			SharedPreferences sharedPreferences = defaultFlag.prefs;
			// Execution never continues past this block with null prefs, because throw null raises
			// a NullPointerException.
			if (sharedPreferences == null) {
				y1_2.T("prefs");
				throw null;
			}
			SharedPreferences.Editor edit = sharedPreferences.edit();
			edit.putFloat("SAVED_LOC", HeadingDegree != null?
					HeadingDegree:0f);
			// apply() updates the preferences in memory at once and writes them to disk in the
			// background.
			edit.apply();
			LatLng location = new LatLng(latitude, longitude);
			MarkerOptions markerOptions = new MarkerOptions();
			markerOptions.position = location;
			markerOptions.title = "Current Location";
			delegate.addMarker(markerOptions);
			LatLng latLng = new LatLng(21.422487, 39.826206);
			// The Kaaba position is kept on the fragment, and the polyline below reads it back
			// from there as its second point.
			defaultFlag.lastLatLng = latLng;
			MarkerOptions kaabaMarker = new MarkerOptions();
			kaabaMarker.position = latLng;
			BitmapDescriptor kaabaIcon;
			try {
				// The icon comes from the bitmap descriptor factory, which must be initialized and
				// is cast to the proxy type. The request carries the drawable resource id,
				// transaction 1 returns the icon binder, and the response is recycled once that
				// binder is read.
				IBitmapDescriptorFactory factory = y1_2.g;
				Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
				td proxy = (BitmapDescriptorFactoryProxy) factory;
				Parcel request = proxy.v1();
				request.writeInt(R.drawable.ic_kaaba_marker);
				Parcel response = proxy.f0(1, request);
				IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
				response.recycle();
				kaabaIcon = new BitmapDescriptor(wrapper);
			} catch (RemoteException e) {
				// RemoteException is rethrown unchecked, which aborts the rest of the setup.
				throw new v_2(10, e);
			}
			kaabaMarker.icon = kaabaIcon;
			kaabaMarker.title = "Kaaba";
			delegate.addMarker(kaabaMarker);
			PolylineOptions polylineOptions = new PolylineOptions();
			LatLng[] points = new LatLng[2];
			points[0] = location;
			LatLng kaabaPosition = defaultFlag.lastLatLng;
			if (kaabaPosition == null) {
				y1_2.T("latlangKaba");
				throw null;
			} else {
				points[1] = kaabaPosition;
				// The line has exactly two points, user first and Kaaba second, drawn 15 wide in
				// red with an alternating dot-and-gap pattern.
				Collections.addAll(polylineOptions.points, points);
				polylineOptions.width = 15.0F;
				polylineOptions.color = Color.RED;
				polylineOptions.pattern = y1_2.C(new PatternItem[]{new Dot(), new Gap()});
				try {
					// The polyline is added through a raw call. The options are written into the
					// request, and transaction 9 returns the polyline binder, resolved locally or
					// wrapped like the map binder above. A null result fails the null check.
					td mapProxy = (GoogleMapProxy) delegate.mapDelegate;
					Parcel request = mapProxy.v1();
					ParcelUtils.writeParcelable(request, polylineOptions);
					Parcel response = mapProxy.f0(9, request);
					IBinder polylineBinder = response.readStrongBinder();
					IPolylineDelegate polyline;
					if (polylineBinder == null) {
						polyline = null;
					} else {
						IInterface existing = polylineBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
						polyline = existing instanceof IPolylineDelegate ? (IPolylineDelegate) existing : new PolylineDelegateProxy(polylineBinder);
					}
					response.recycle();
					Preconditions.checkNotNull(polyline);
				} catch (RemoteException e) {
					throw new v_2(10, e);
				}
				Double latitudeValue = Double.valueOf(latitude);
				Double longitudeValue = Double.valueOf(longitude);
				((CompassCalculator) calculatorLazy.getValue()).getClass();
				// This is the same initial bearing in the form atan2(sin dLon, cos UserLat times
				// tan KaabaLat minus sin UserLat times cos dLon), the earlier formula divided
				// through by cos KaabaLat. It uses slightly different Kaaba coordinates and is
				// normalized the same way into 0 to 360.
				double rLatCurrent = Math.toRadians(latitudeValue.doubleValue());
				double rLonCurrent = Math.toRadians(longitudeValue.doubleValue());
				double rKaabaLatWgs84 = Math.toRadians(21.422503);
				double rKaabaLonWgs84 = Math.toRadians(39.826168);
				double deltaLonWgs84 = rKaabaLonWgs84 - rLonCurrent;
				double n1 = Math.sin(deltaLonWgs84);
				double d1 = (Math.cos(rLatCurrent) * Math.tan(rKaabaLatWgs84)) - (Math.sin(rLatCurrent) * Math.cos(deltaLonWgs84));
				double bearing = (Math.toDegrees(Math.atan2(n1, d1)) + 360) % 360;
				LatLng current = new LatLng(latitude, longitude);
				// The camera centers on the user at zoom 2 with no tilt and is rotated by that
				// bearing, so the Kaaba direction points up the screen.
				delegate.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(current, 2.0f, 0.0f, (float) bearing)));


				// The back, compass and Kaaba buttons share MapButtonClickListener and are told
				// apart by the index 0, 1 or 2 passed along with the fragment.
				ImageView imageView = (ImageView) defaultFlag.getBinding().backButton;
				imageView.setOnClickListener(new MapButtonClickListener(defaultFlag, 0));
				((TextView) defaultFlag.getBinding().compassButton).setOnClickListener(new MapButtonClickListener(defaultFlag, 1));
				((TextView) defaultFlag.getBinding().kaabaButton).setOnClickListener(new MapButtonClickListener(defaultFlag, 2));
				// Without a sensor manager the compass cannot be built; that case skips to the
				// throw at the end instead of writing a reply.
				SensorManager manager = defaultFlag.sensorManager;
				if (manager != null) {
					Context context = defaultFlag.requireContext();
					// The CompassSensor is created and stored on the fragment before listener
					// registration, so it exists even if registration fails.
					defaultFlag.stateHelper = new CompassSensor(manager, context);
					// Exceptions raised in this block are caught and dropped, so a failed
					// registration still lets the compass start and the reply be written.
					try {
						SensorManager sensorManager = defaultFlag.sensorManager;
						if (sensorManager == null) {
							y1_2.T("sensorManager");
							throw null;
						} else {
							Sensor gSensor = defaultFlag.accelerometer;
							if (gSensor != null) {
								// The fragment receives both accelerometer and magnetometer events.
								sensorManager.registerListener(defaultFlag, gSensor, SensorManager.SENSOR_DELAY_GAME);
								// The magnetometer is registered only when an accelerometer is
								// present, and both use SENSOR_DELAY_GAME.
								SensorManager magnetometerManager = defaultFlag.sensorManager;
								if (magnetometerManager != null) {
									Sensor mSensor = defaultFlag.magnetometer;
									if (mSensor != null) {
										magnetometerManager.registerListener(defaultFlag, mSensor, SensorManager.SENSOR_DELAY_GAME);
									} else {
										y1_2.T("mSensor");
										throw null;
									}
								} else {
									y1_2.T("sensorManager");
									throw null;
								}
							}

							else {
								y1_2.T("gSensor");
								throw null;
							}
						}
					} catch (Exception unused) {
					}
					CompassSensor sensor = defaultFlag.stateHelper;
					if (sensor != null) {
						sensor.start();
					}
					// Only this path writes a reply and returns true; the reply holds nothing
					// beyond the no-exception marker.
					reply.writeNoException();
					return true;
				}
				y1_2.T("sensorManager");
				throw null;
			}
		} else {
			return false;
		}

	}
	
}
