@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.worker

import androidx.work.CoroutineWorker
import androidx.work.JobListenableFuture

class WorkerSessionJob(
    val jobFuture: JobListenableFuture<*>,
    val worker: CoroutineWorker
) {

    /**
     * Always throws IllegalStateException, so awaiting this never returns normally.
     */
    suspend fun invokeSuspend() {
        // The worker supplies no foreground info, so the job future is never completed here
        throw IllegalStateException("Not implemented")
    }
}
