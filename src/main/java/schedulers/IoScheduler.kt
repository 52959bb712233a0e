package schedulers

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs blocking work (look-ups, computation) off the main thread. */
object IoScheduler {
    /**
     * An unbounded cached pool: it adds threads when all are busy and reuses idle ones.
     */
    val scheduler: Executor? = Executors.newCachedThreadPool()
}
