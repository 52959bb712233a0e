package app.ads2

import android.content.Context

/** The arrow screen's compass helper, injected by type. */
class CompassCalculator(val context: Context)
