package geo;

/**
 * The sun on three days (index 0, 1, 2 = days -1, 0, +1), each at its local standard noon, that is
 * at julianDay - 0.5, + 0.5 and + 1.5 where julianDay is local midnight of day 0: declination and
 * apparent right ascension in degrees, apparent Greenwich sidereal time in degrees.
 */
public final class SolarVector {
    /**
     * NaN marks that no day is computed yet; NaN equals no value, not even itself.
     */
    public double julianDay = Double.NaN;

    public final double[] declinations = new double[3];

    public final double[] rightAscensions = new double[3];

    public final double[] siderealTimes = new double[3];
}
