package astro;

import app.solar.AsrMode;

import geo.Coordinates;
import geo.SolarVector;

import timing.OptionSpec;

/**
 * Times of the sun for one day, in hours after local standard midnight (the SolarVector holds the
 * sun at the noons of days -1, 0, +1). 99 means the time does not exist that day.
 */
public final class AstroMath {
    private static final double RAD = Math.PI / 180;

    private AstroMath() {
    }

    /** Solar transit; longitude in degrees, east positive. */
    public static double noonTime(double longitude, SolarVector solar) {
        return transit(longitude, solar) * 24;
    }

    /** SUNRISE gives the rise, MAGHRIB the set of the sun's upper limb, refraction included. */
    public static double sunTime(Coordinates coords, SolarVector solar, OptionSpec type) {
        double latitude = coords.latitude * RAD;
        double declination = solar.declinations[1] * RAD;

        // Refraction scaled from 1010 hPa and 10 °C; at exactly those values it is 0.5667 degrees.
        double refraction = 0.5667 * (coords.pressure / 1010.0) * (283.0 / (273.0 + coords.temperature));
        // Adding the 0.2667 degree semi-diameter puts the upper limb on the horizon at -0.8333
        // degrees.
        double altitude = -(refraction + 0.2667);
        // Only a positive height lowers the horizon; at 100 m the target altitude drops another
        // 0.293 degrees.
        if (coords.seaLevel > 0) {
            altitude -= 0.0293 * Math.sqrt(coords.seaLevel); // dip of the horizon, 1.76' per sqrt(m)
        }

        double cosH = (Math.sin(altitude * RAD) - Math.sin(latitude) * Math.sin(declination))
                / (Math.cos(latitude) * Math.cos(declination));
        // The sun never reaches this altitude that day, as in polar day or night.
        if (cosH < -1 || cosH > 1) {
            return 99;
        }
        double hourAngle = Math.acos(cosH) / RAD;
        // Hour angle over 360 is a fraction of the day; sunrise comes before transit, sunset
        // after.
        double m = transit(coords.longitude, solar) + (type == OptionSpec.SUNRISE ? -hourAngle : hourAngle) / 360.0;

        // correct with the sun's place at the found moment
        for (int k = 0; k < 2; k++) {
            // Minus 0.5 because interpolation counts days from noon of day 0.
            double delta = interpolate(solar.declinations, m - 0.5, false) * RAD;
            double h = localHourAngle(coords.longitude, solar, m);
            double sunAltitude = Math.asin(Math.sin(latitude) * Math.sin(delta)
                    + Math.cos(latitude) * Math.cos(delta) * Math.cos(h * RAD)) / RAD;
            double sinH = Math.sin(h * RAD);
            // At zero sine the altitude is not changing, so the step below would divide by zero.
            if (sinH == 0) {
                break;
            }
            // Altitude error divided by how fast the altitude changes per day at hour angle h.
            m += (sunAltitude - altitude) / (360.0 * Math.cos(delta) * Math.cos(latitude) * sinH);
        }
        return m * 24;
    }

    /** Hours between transit and the sun being angleDeg below the horizon. */
    public static double twilightHours(double latitudeDeg, double declinationRad, double angleDeg) {
        return hoursToAltitude(latitudeDeg * RAD, declinationRad, -angleDeg * RAD);
    }

    /** Hours from transit to Asr: shadow = noon shadow + shadow factor times the object's length. */
    public static double asrHours(double latitudeDeg, double declinationRad, AsrMode asrMode) {
        double latitude = latitudeDeg * RAD;
        int shadow = asrMode == null ? 1 : asrMode.shadow;
        // With shadow 1, equal latitude and declination give atan(1) = 45 degrees.
        double altitude = Math.atan(1.0 / (shadow + Math.tan(Math.abs(latitude - declinationRad))));
        return hoursToAltitude(latitude, declinationRad, altitude);
    }

    private static double hoursToAltitude(double latitude, double declination, double altitude) {
        double cosH = (Math.sin(altitude) - Math.sin(latitude) * Math.sin(declination))
                / (Math.cos(latitude) * Math.cos(declination));
        if (cosH < -1 || cosH > 1) {
            return 99;
        }
        // Degrees to hours at 15 degrees per hour.
        return Math.acos(cosH) / RAD / 15.0;
    }

    /** Transit as a fraction of the day, between 0 and 1. */
    private static double transit(double longitude, SolarVector solar) {
        double m = 0.5 + (solar.rightAscensions[1] - longitude - solar.siderealTimes[1]) / 360.0;
        // Keeps m in 0 up to 1.
        m -= Math.floor(m);
        for (int k = 0; k < 2; k++) {
            m -= localHourAngle(longitude, solar, m) / 360.0;
        }
        return m;
    }

    /** The sun's local hour angle in degrees (-180..180) at fraction m of the day. */
    private static double localHourAngle(double longitude, SolarVector solar, double m) {
        // The sky turns 360.985647 degrees per solar day.
        double sidereal = solar.siderealTimes[1] + 360.985647 * (m - 0.5);
        return wrap(sidereal + longitude - interpolate(solar.rightAscensions, m - 0.5, true));
    }

    /** Three-point interpolation of values at the noons of days -1, 0, +1; n in days from noon of day 0. */
    private static double interpolate(double[] y, double n, boolean angle) {
        double a = y[1] - y[0];
        double b = y[2] - y[1];
        if (angle) {
            // Right ascension from 359 to 1 counts as +2, not -358.
            a = wrap(a);
            b = wrap(b);
        }
        // n = -1 gives y[0], n = 0 gives y[1], n = 1 gives y[2].
        return y[1] + n / 2.0 * (a + b + n * (b - a));
    }

    private static double wrap(double degrees) {
        // Java % keeps the dividend's sign, so -190 stays -190 here and becomes 170 below.
        double d = degrees % 360.0;
        if (d > 180) d -= 360;
        if (d < -180) d += 360;
        return d;
    }
}
