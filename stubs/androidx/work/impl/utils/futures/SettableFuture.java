// Stand-in for AndroidX WorkManager SettableFuture (androidx.work.impl.utils.futures.SettableFuture): a future completed by set or setException.
package androidx.work.impl.utils.futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Implements plain Future, not ListenableFuture, so it has no addListener or setFuture, unlike
 * WorkManager's class, and completion can only be awaited with get.
 */
public class SettableFuture<V> implements Future<V> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile boolean completed;
    private volatile boolean cancelled;
    private volatile Object value;
    private volatile Throwable failure;

    public SettableFuture() {
    }

    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    private synchronized boolean complete(Object result, Throwable error, boolean cancel) {
        if (completed) {
            return false;
        }
        value = result;
        failure = error;
        cancelled = cancel;
        completed = true;
        done.countDown();
        return true;
    }

    public boolean set(Object result) {
        return complete(result, null, false);
    }

    public boolean setException(Throwable throwable) {
        return complete(null, throwable, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored here, unlike AbstractFuture, which records it for
        // interruptTask.
        return complete(null, null, true);
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return completed;
    }

    @SuppressWarnings("unchecked")
    private V result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return (V) value;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }
}
