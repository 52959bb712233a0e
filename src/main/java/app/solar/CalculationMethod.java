package app.solar;

import modes.TimeMode;

/**
 * Prayer-time conventions: twilight angles in degrees below the horizon, or isha a fixed number
 * of minutes after maghrib (ishaMinutes, used instead of ishaAngle when not 0), and the Asr mode.
 * All use the seventh of the night for fajr/isha when the angle is never reached.
 */
public enum CalculationMethod {
    NORTH_AMERICA(15, 15, 0, AsrMode.SHAFII),   // ISNA
    MALAYSIA(20, 18, 0, AsrMode.SHAFII),        // JAKIM
    INDONESIA(20, 18, 0, AsrMode.SHAFII),       // Kemenag
    UAE(18.2, 18.2, 0, AsrMode.SHAFII),         // General Authority of Islamic Affairs, UAE
    TURKEY(18, 17, 0, AsrMode.SHAFII),          // Diyanet
    FRANCE(12, 12, 0, AsrMode.SHAFII),          // UOIF
    RUSSIA(16, 15, 0, AsrMode.SHAFII),          // Spiritual Administration of Muslims of Russia
    SINGAPORE(20, 18, 0, AsrMode.SHAFII),       // MUIS
    /**
     * ishaAngle is 0 and ishaMinutes 90, so a maghrib at 18:30 gives isha at 20:00.
     */
    GULF(19.5, 0, 90, AsrMode.SHAFII),          // Gulf region: isha 90 min after maghrib
    MOROCCO(19, 17, 0, AsrMode.SHAFII),         // Ministry of Habous
    SAUDI_ARABIA(18.5, 0, 90, AsrMode.SHAFII),  // Umm al-Qura: isha 90 min after maghrib
    KUWAIT(18, 17.5, 0, AsrMode.SHAFII),        // Kuwait
    /**
     * Hanafi Asr, so Asr comes later here than with Shafii on the same day.
     */
    PAKISTAN(18, 18, 0, AsrMode.HANAFI),        // University of Islamic Sciences, Karachi
    SUDAN(19.5, 17.5, 0, AsrMode.SHAFII),       // Egyptian General Authority of Survey
    AFGHANISTAN(18, 18, 0, AsrMode.HANAFI),     // Karachi
    AUSTRALIA(18, 17, 0, AsrMode.SHAFII),       // Muslim World League; the default
    INDIA(18, 18, 0, AsrMode.HANAFI),           // Karachi
    EGYPT(19.5, 17.5, 0, AsrMode.SHAFII);       // Egyptian General Authority of Survey

    public final double fajrAngle;

    public final double ishaAngle;

    public final int ishaMinutes;

    /**
     * Always 0, so fajr always comes from fajrAngle in every method.
     */
    public final int fajrMinutes = 0;

    public final AsrMode asrMode;

    /**
     * Shared by all methods, like the rounding mode and offsets below.
     */
    public final TimeMode extremeMethod = TimeMode.SEVENTH_OF_NIGHT_INVALID;

    public final TimeMode roundingMode = TimeMode.ROUND_NEAREST;

    public final double nearestLatitude = 48.5;

    /**
     * Off in every method, and every offset below is also 0.
     */
    public final boolean offsetsEnabled = false;

    public final int fajrOffset = 0;

    public final int sunriseOffset = 0;

    public final int dhuhrOffset = 0;

    public final int asrOffset = 0;

    public final int maghribOffset = 0;

    public final int ishaOffset = 0;

    /**
     * Only these four values differ between methods.
     */
    CalculationMethod(double fajrAngle, double ishaAngle, int ishaMinutes, AsrMode asrMode) {
        this.fajrAngle = fajrAngle;
        this.ishaAngle = ishaAngle;
        this.ishaMinutes = ishaMinutes;
        this.asrMode = asrMode;
    }
}
