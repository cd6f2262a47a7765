package app.work

import androidx.work.CoroutineWorker

internal suspend fun doWorkCoroutine(worker: CoroutineWorker) {
    // Catching Throwable includes CancellationException, so cancellation goes to future.k instead
    // of propagating.
    try {
        val result = worker.doWork()
        worker.future.j(result)
    } catch (throwable: Throwable) {
        worker.future.k(throwable)
    }
}
