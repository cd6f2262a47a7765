// Stand-in for a Guava ListenableFuture copy inside Google Mobile Ads (R8-renamed): a settable future that runs listeners when done.
package u5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TaskFuture implements Future {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object value;
    private Throwable error;

    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        boolean runNow;
        synchronized (this) {
            runNow = done;
            if (!runNow) {
                listeners.add(task);
            }
        }
        if (runNow) {
            task.run();
        }
    }

    public boolean set(Object result) {
        return complete(result, null, false);
    }

    public boolean setException(Throwable t) {
        // A null Throwable is accepted here and later reads as a successful null result, while
        // Guava rejects null with NullPointerException.
        return complete(null, t, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is ignored and no hook runs, while the Guava AbstractFuture calls
        // its interruptTask hook when the flag is true.
        return complete(null, null, true);
    }

    private boolean complete(Object result, Throwable t, boolean cancel) {
        List<Runnable> pending;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = result;
            error = t;
            cancelled = cancel;
            pending = new ArrayList<>(listeners);
            listeners.clear();
            notifyAll();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
