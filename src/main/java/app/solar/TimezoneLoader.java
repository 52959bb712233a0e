package app.solar;

import com.google.android.gms.internal.ads.at;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.jq0;
import com.google.android.gms.internal.ads.me1;
import com.google.android.gms.internal.ads.td;
import com.google.android.gms.internal.ads.ty0;
import com.google.android.gms.internal.measurement.a2_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import tasks.ReviewTask;

public final class TimezoneLoader implements jq0, me1, tasks.ValueSource, ty0 {

    public static TimezoneLoader instance;

    public TimezoneLoader() {
        if (!timezones.LocationKeys.class.isAssignableFrom(timezones.TimezoneStoreImpl.class)) {
            throw new IllegalArgumentException("Illegal store provided: " + timezones.TimezoneStoreImpl.class.getName());
        }

        try {
            a2_2.t(timezones.TimezoneStoreImpl.class.newInstance());
            loadTimezones();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void loadTimezones() {
        // Read the TimezoneStore CSV file
        final InputStream inputStream = TimezoneLoader.class.getResourceAsStream("/timezones.csv");
        final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        final BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

        try {
            final String line = bufferedReader.readLine();
            if (line == null) {
                return;
            }
            final String[] columns = line.split(";");
            final double latitude = Double.parseDouble(columns[1]);
            final double longitude = Double.parseDouble(columns[2]);
            final String timezone = columns[0];

            new timezones.TimezoneEntry(latitude, longitude);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // reached only after an entry was parsed
        throw null;
    }

    @Override
    public void f(Object obj) {
        final td remoteConfig = (at) (bt) obj;
        remoteConfig.M3(6, remoteConfig.v1());
    }

    @Override
    public Object then(ReviewTask task) {
        return task.getResult();
    }

    @Override
    public Object zza_2() {
        return -1;
    }

    public TimezoneLoader(int i) {}
}
