package app.work

import androidx.work.CoroutineWorker

internal suspend fun doWorkCoroutine(worker: CoroutineWorker) {
    // Catching Throwable includes CancellationException, so cancellation goes to future.setException instead
    // of propagating.
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (throwable: Throwable) {
        worker.future.setException(throwable)
    }
}
