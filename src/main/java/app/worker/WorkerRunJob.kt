package app.worker

import androidx.work.CoroutineWorker

class WorkerRunJob(private val owner: CoroutineWorker) {

    suspend fun invokeSuspend() {
        // A Throwable from either call, cancellation included, is caught here and not rethrown.
        try {
            val termination: WorkResult = owner.a()
            owner.i0.i(termination)
        } catch (exception: Throwable) {
            owner.i0.j(exception)
        }
    }

}
