/*
 * Runs the worker's doWork and completes its future with the returned result, or with whatever
 * exception doWork throws instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.worker

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker

class WorkerRunJob(private val owner: CoroutineWorker) {

    suspend fun invokeSuspend() {
        try {
            val termination: ListenableWorker.Result = owner.doWork()
            owner.future.set(termination)
        } catch (exception: Throwable) {
            owner.future.setException(exception)
        }
    }

}
