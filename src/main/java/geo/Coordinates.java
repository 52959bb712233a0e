package geo;

import java.util.Date;
import java.util.TimeZone;

/** A place: degrees (east and north positive), time zone and DST in hours, height in m, mbar, degrees C. */
public final class Coordinates {
    public double latitude;

    public double longitude;

    public double gmtOffset;

    public double dst;

    public double seaLevel;

    public double pressure = 1010;

    public double temperature = 10;

    public Coordinates() {
    }

    /** Takes the time zone and the DST in effect now from the device's default zone. */
    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        TimeZone zone = TimeZone.getDefault();
        gmtOffset = zone.getRawOffset() / 3600000.0;
        dst = zone.inDaylightTime(new Date()) ? zone.getDSTSavings() / 3600000.0 : 0;
    }
}
