package keys

/** Preference keys of the place, and the helpers that format its times. */
object LocationKeys {
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val KEY_LATITUDE = LATITUDE
    const val KEY_LONGITUDE = LONGITUDE

    /** The last place the Ramadan calendar found, kept for when no location is available. */
    @JvmField var locality: String = ""
    @JvmField var country: String = ""
    @JvmField var latitude: String = "0.0"
    @JvmField var longitude: String = "0.0"

    /** The last compass heading, in degrees. */
    var currentDegree: Float = 0f

    /** The device's current offset from GMT in hours; the times are computed in the device's zone. */
    @JvmStatic
    fun getCurrentTimezoneOffset(country: String?): String {
        val zone = java.util.TimeZone.getDefault()
        return (zone.getOffset(System.currentTimeMillis()) / 3600000.0).toString()
    }

    /** A 24-hour "HH:mm" time as "hh:mm am" / "hh:mm pm". */
    @JvmStatic
    fun getNameTimeInAm(time: String, offset: String): String {
        val parsed = java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).parse(time)!!
        return java.text.SimpleDateFormat("hh:mm a", java.util.Locale.US).format(parsed).lowercase()
    }
}
