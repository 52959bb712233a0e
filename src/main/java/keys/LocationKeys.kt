package keys

/** Preference keys of the place, and the helpers that format its times. */
object LocationKeys {
    const val LATITUDE = "latitude"
    const val LONGITUDE = "longitude"
    const val KEY_LATITUDE = LATITUDE
    const val KEY_LONGITUDE = LONGITUDE
}
