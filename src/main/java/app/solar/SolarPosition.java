package app.solar;

import geo.Coordinates;
import geo.SolarVector;

/**
 * Low-precision position of the sun (Meeus-style, about 0.01 degree): geocentric apparent
 * declination and right ascension, and apparent Greenwich sidereal time, at local standard noon of
 * the days before, of and after the date whose local midnight is julianDay.
 */
public final class SolarPosition {
    private SolarPosition() {
    }

    /**
     * Fills out for days -1, 0, +1 around julianDay (a UT instant, here local midnight), each at
     * its noon, so declinations[1] suits a whole day's twilights. The arrays of out are written
     * in place. cache holds the last result and is reused when the same
     * julianDay is asked again. coords is not needed: the sun's parallax is negligible.
     */
    public static void fill(double julianDay, Coordinates coords, SolarVector cache, SolarVector out) {
        // Exact double comparison, so any other julianDay, even by a fraction, recomputes all
        // three days.
        if (cache.julianDay != julianDay) {
            for (int i = 0; i < 3; i++) {
                // For midnight J this takes J-0.5, J+0.5 and J+1.5: the noons of the days before,
                // of and after.
                position(julianDay + i - 0.5, cache, i);
            }
            // Set only once all three slots are filled, so the cache key always matches complete
            // data.
            cache.julianDay = julianDay;
        }
        // When out is the cache itself it already holds the result, so nothing is copied.
        if (cache != out) {
            System.arraycopy(cache.declinations, 0, out.declinations, 0, 3);
            System.arraycopy(cache.rightAscensions, 0, out.rightAscensions, 0, 3);
            System.arraycopy(cache.siderealTimes, 0, out.siderealTimes, 0, 3);
            out.julianDay = julianDay;
        }
    }

    /**
     * Writes slot i of each array of v for the instant jd; every angle it stores is in degrees.
     */
    private static void position(double jd, SolarVector v, int i) {
        final double rad = Math.PI / 180;
        // Julian centuries from J2000.0; for example, jd 2451545.0 gives t = 0.
        double t = (jd - 2451545.0) / 36525.0;

        double meanLongitude = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double meanAnomaly = (357.52911 + 35999.05029 * t - 0.0001537 * t * t) * rad;
        double centre = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(meanAnomaly)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * meanAnomaly)
                + 0.000289 * Math.sin(3 * meanAnomaly);
        double node = (125.04452 - 1934.136261 * t) * rad;
        // The -0.00569 and node terms correct the true longitude for aberration and nutation.
        double apparentLongitude = (meanLongitude + centre - 0.00569 - 0.00478 * Math.sin(node)) * rad;

        double meanObliquity = 23.0 + (26.0 + (21.448 - 46.8150 * t - 0.00059 * t * t + 0.001813 * t * t * t) / 60.0) / 60.0;
        double obliquity = (meanObliquity + 0.00256 * Math.cos(node)) * rad;

        // atan2 keeps the right ascension in the same quadrant as the longitude; normalize then
        // maps it to 0..360.
        double ra = Math.atan2(Math.cos(obliquity) * Math.sin(apparentLongitude), Math.cos(apparentLongitude)) / rad;
        v.rightAscensions[i] = normalize(ra);
        v.declinations[i] = Math.asin(Math.sin(obliquity) * Math.sin(apparentLongitude)) / rad;

        // mean sidereal time at the instant, plus the nutation in right ascension
        double mean = 280.46061837 + 360.98564736629 * (jd - 2451545.0) + 0.000387933 * t * t - t * t * t / 38710000.0;
        double moonLongitude = (218.3165 + 481267.8813 * t) * rad;
        double nutationLongitude = (-17.20 * Math.sin(node) - 1.32 * Math.sin(2 * meanLongitude * rad)
                - 0.23 * Math.sin(2 * moonLongitude) + 0.21 * Math.sin(2 * node)) / 3600.0;
        v.siderealTimes[i] = normalize(mean + nutationLongitude * Math.cos(obliquity));
    }

    private static double normalize(double degrees) {
        // In Java, % keeps the dividend's sign, so -30 % 360 is -30, which becomes 330.
        double d = degrees % 360.0;
        return d < 0 ? d + 360.0 : d;
    }
}
