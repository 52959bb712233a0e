package com.google.android.gms.measurement.internal;

import app.measurement.AppMeasurement;

// Stand-in for the Play services measurement service; only the member the app reads.
public class AppMeasurementDynamiteService {
    public AppMeasurement zza;
}
