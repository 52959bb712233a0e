package dd

import kotlinx.coroutines.channels.ProducerScope

/** The scope a callback flow sends its values from. */
typealias r_2 = ProducerScope<Any?>
