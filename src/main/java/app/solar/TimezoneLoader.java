/*
 * Fills a static timezone store from the timezones.csv resource. The constructor creates a
 * TimezoneStoreImpl by reflection, assigns it to store, then loads the file into it, so store is
 * set before any insert. Calling loadTimezones on its own needs store already assigned. Each line
 * becomes one insert keyed by a TimezoneEntry built from its coordinates.
 */
package app.solar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class TimezoneLoader {

    public static TimezoneLoader instance;
    /** The table that loadTimezones fills. */
    public static timezones.TimezoneStore store;

    public TimezoneLoader() {
        if (!timezones.TimezoneStore.class.isAssignableFrom(timezones.TimezoneStoreImpl.class)) {
            throw new IllegalArgumentException("Illegal store provided: " + timezones.TimezoneStoreImpl.class.getName());
        }

        try {
            store = timezones.TimezoneStoreImpl.class.newInstance();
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
            // One entry per line, as zone;latitude;longitude, up to the end of the file.
            while (true) {
                final String line = bufferedReader.readLine();
                if (line == null) {
                    return;
                }
                // A line with fewer than three fields throws ArrayIndexOutOfBoundsException, and a
                // non-numeric coordinate throws NumberFormatException. Neither is an IOException,
                // so both leave this method with earlier lines already inserted, while the finally
                // block still closes the reader.
                final String[] columns = line.split(";");
                final double latitude = Double.parseDouble(columns[1]);
                final double longitude = Double.parseDouble(columns[2]);
                final String timezone = columns[0];

                store.insert(new timezones.TimezoneEntry(latitude, longitude), timezone);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException ignored) {
            }
        }
    }

    public TimezoneLoader(int i) {}
}
