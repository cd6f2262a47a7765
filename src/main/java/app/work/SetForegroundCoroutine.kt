/*
 * Suspends until the worker returns its foreground info, then passes that value to set on
 * jobFuture.D.
 */
package app.work

import androidx.work.CoroutineWorker
import app.work.n_2

internal suspend fun setForegroundCoroutine(
    jobFuture: n_2,
    worker: CoroutineWorker
) {
    val foregroundInfo = worker.getForegroundInfo()
    jobFuture.D.set(foregroundInfo)
}
