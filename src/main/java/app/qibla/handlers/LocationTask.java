/*
 * Steps of the Ramzan calendar's location lookup, chosen by kind. Kind 0 replaces the calendar
 * items with an empty list and runs kind 1 on a new single-thread executor. Kind 1 reads the
 * calendar's LocationTracker and takes one of three paths: it posts kind 2 to the UI thread when
 * GPS is off, geocodes the live fix, or falls back to coordinates saved in LocationKeys. The last
 * two paths then set the time-zone offset and build the calendar. Kind 2 shows the enable-GPS
 * dialog, and the default kind dismisses the calendar's progress dialog.
 */
package app.qibla.handlers;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.internal.play_billing.NullChecks;
import com.melrozo.qibladirection.fragment.RamzanCalendar;
import sensor.location.LocationTracker;
import keys.LocationKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocationTask implements Runnable {

    // 0 starts the lookup, 1 resolves the location, 2 asks to enable GPS, anything else dismisses the progress dialog
    public final int kind;

    public final RamzanCalendar calendar;
    public LocationTask(RamzanCalendar ramzanCalendar, int i) {
        this.kind = i;
        this.calendar = ramzanCalendar;
    }
    public final void run() {
        switch (this.kind){
            case 0:{
                RamzanCalendar ramzanCalendar = this.calendar;
                NullChecks.checkNotNullParameter("this$0", ramzanCalendar);
                try {
                    // Without an activity nothing is scheduled, and the items list is left as it
                    // was.
                    if (ramzanCalendar.activity != null) {
                        ramzanCalendar.calendarItems = new ArrayList();
                        // The lookup runs off the calling thread because the Geocoder call in kind
                        // 1 is synchronous and can block on I/O.
                        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                        LocationTask getLocationRunnablePrayer = new LocationTask(ramzanCalendar, 1);
                        newSingleThreadExecutor.execute(getLocationRunnablePrayer);
                        // The thread ends once the lookup has run.
                        newSingleThreadExecutor.shutdown();
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 1: {
                RamzanCalendar ramzanCalendar = this.calendar;
                NullChecks.checkNotNullParameter("this$0", ramzanCalendar);
                Activity activity = ramzanCalendar.activity;
                if (activity != null) {
                    LocationTracker gps = ramzanCalendar.locationProvider;
                    // An unset tracker is reported as an uninitialized property. The throw null
                    // that follows ensures execution cannot continue past this point even if the
                    // helper returns.
                    if (gps == null) {
                        NullChecks.throwUninitializedProperty("gps");
                        throw null;
                    }
                    // GPS off ends this run without building the calendar. GPS on with a provider
                    // uses the live fix. GPS on without a provider uses the saved values.
                    if (!gps.gpsEnabled) {
                        // The dialog is built on the UI thread, so kind 2 is posted there from
                        // this worker thread.
                        activity.runOnUiThread(new LocationTask(ramzanCalendar, 2));
                    } else if (gps.providerAvailable) {
                        // The latitude is read into a local and passed straight to the geocoder
                        // together with the longitude already copied to the calendar.
                        double latitude = gps.latitude;
                        ramzanCalendar.latitude = latitude;
                        ramzanCalendar.longitude = gps.longitude;
                        try {
                            Activity geocoderActivity = ramzanCalendar.activity;
                            NullChecks.checkNotNull(geocoderActivity);
                            // At most one address is asked for. An empty result leaves country
                            // and the saved LocationKeys values unchanged.
                            List<Address> fromLocations = new Geocoder(geocoderActivity, Locale.getDefault()).getFromLocation(latitude, ramzanCalendar.longitude, 1);
                            NullChecks.checkNotNull(fromLocations);
                            if (fromLocations.size() > 0) {
                                if (fromLocations.get(0).getCountryName() != null) {
                                    String countryName = fromLocations.get(0).getCountryName();
                                    // A null country name keeps the previous value.
                                    ramzanCalendar.country = countryName;
                                }
                                // Saved keys change only when a locality exists. If country is
                                // still null, country is stored as the text "null".
                                if (fromLocations.get(0).getLocality() != null) {
                                    String locality = fromLocations.get(0).getLocality();
                                    NullChecks.checkNotNullExpressionValue("getLocality(...)", locality);
                                    LocationKeys.locality = locality;
                                    String country = String.valueOf(ramzanCalendar.country);
                                    LocationKeys.country = country;
                                    // Coordinates are saved as decimal text, so 21.4225 becomes
                                    // "21.4225". The fallback branch parses this text back with
                                    // Double.parseDouble.
                                    String latitudeText = String.valueOf(ramzanCalendar.latitude);
                                    NullChecks.checkNotNullParameter("<set-?>", latitudeText);
                                    LocationKeys.latitude = latitudeText;
                                    String longitudeText = String.valueOf(ramzanCalendar.longitude);
                                    NullChecks.checkNotNullParameter("<set-?>", longitudeText);
                                    LocationKeys.longitude = longitudeText;
                                }
                            }
                        } catch (IOException e) {
                            // If the geocoder fails with an IOException, the last saved country is
                            // used instead, and the time-zone steps below still run.
                            ramzanCalendar.country = LocationKeys.country;
                        }
                        // This is reached on both the geocoded path and the IOException path, so
                        // the offset is computed from whatever country is set at this point, which
                        // may be null.
                        String calculateTimeZone = LocationKeys.getCurrentTimezoneOffset(ramzanCalendar.country);
                        NullChecks.checkNotNullExpressionValue("getCurrentTimezoneOffset(...)", calculateTimeZone);
                        ramzanCalendar.timeZoneOffset = calculateTimeZone;
                        // buildCalendar is called on the worker thread, not the UI thread.
                        ramzanCalendar.buildCalendar();
                    } else {
                        try {
                            // A saved value such as "21.4225" parses to 21.4225. Text that is not
                            // a number throws NumberFormatException, which is caught below, so the
                            // calendar is not built.
                            double parseDouble = Double.parseDouble(LocationKeys.latitude);
                            ramzanCalendar.latitude = parseDouble;
                            double parseDouble2 = Double.parseDouble(LocationKeys.longitude);
                            ramzanCalendar.longitude = parseDouble2;
                            String savedLocality = LocationKeys.locality;
                            // In this branch the saved locality, not the saved country, fills
                            // country and is passed to the time-zone lookup.
                            ramzanCalendar.country = savedLocality;
                            String calculateTimeZone2 = LocationKeys.getCurrentTimezoneOffset(savedLocality);
                            NullChecks.checkNotNullExpressionValue("getCurrentTimezoneOffset(...)", calculateTimeZone2);
                            ramzanCalendar.timeZoneOffset = calculateTimeZone2;
                            ramzanCalendar.buildCalendar();
                        } catch (Exception e2) {
                        }
                    }
                }
                return;
            }
            case 2: {
                RamzanCalendar ramzanCalendar = this.calendar;
                NullChecks.checkNotNullParameter("this$0", ramzanCalendar);
                Activity activity = ramzanCalendar.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // The dialog cannot be cancelled, so the user must pick Yes, which opens the
                // location settings, or No, which only closes it. Neither button restarts the
                // lookup itself.
                builder.setMessage("Yout GPS seems to be disabled, do you want to enable it?").setCancelable(false).setPositiveButton("Yes", new GpsDialogClickListener(ramzanCalendar, 0)).setNegativeButton("No", new DialogCancelListener());
                AlertDialog dialog = builder.create();
                NullChecks.checkNotNullExpressionValue("create(...)", dialog);
                dialog.show();
                return;
            }
            default: {
                RamzanCalendar ramzanCalendar = this.calendar;
                NullChecks.checkNotNullParameter("this$0", ramzanCalendar);
                Dialog progressDialog = ramzanCalendar.progressDialog;
                NullChecks.checkNotNull(progressDialog);
                progressDialog.dismiss();
                return;
            }
        }
    }
}
