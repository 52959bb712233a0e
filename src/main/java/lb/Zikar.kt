package lb

/**
 * The splash builds zikar_table rows with named arguments, which Kotlin allows only for Kotlin
 * functions; this builds the row class app.models.Zikar. Id 0 lets the database assign one.
 */
fun Zikar(id: Long = 0, zikar: String, zikar_count: String) = app.models.Zikar(id, zikar, zikar_count)
