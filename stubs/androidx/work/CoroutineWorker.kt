// Stand-in for AndroidX WorkManager CoroutineWorker (androidx.work.CoroutineWorker): work written as a suspending doWork; its result completes the worker's future.
package androidx.work

import android.content.Context
import androidx.work.impl.utils.futures.SettableFuture

/**
 * Takes no WorkerParameters and extends no ListenableWorker, unlike AndroidX.
 */
abstract class CoroutineWorker(val applicationContext: Context) {
    @JvmField
    val future = SettableFuture<Any?>()

    abstract suspend fun doWork(): Any?

    open suspend fun getForegroundInfo(): Any? = throw IllegalStateException("Not implemented")
}
