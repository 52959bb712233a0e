package timing;

/** Which time of the day a value is. */
public enum OptionSpec {
    /**
     * Declaration order sets ordinal(); add new values after NEXT_FAJR so existing ordinals stay
     * the same.
     */
    FAJR,
    SUNRISE,
    DHUHR,
    ASR,
    MAGHRIB,
    ISHA,
    IMSAK,
    NEXT_FAJR
}
