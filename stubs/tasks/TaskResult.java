// Stand-in for Play Services Tasks Task (com.google.android.gms.tasks.Task): a result or an exception, delivered to listeners.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskResult {
    private static Handler mainHandler;

    private final Object lock = new Object();
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;

    static Executor mainExecutor() {
        return command -> {
            synchronized (TaskResult.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(command);
        };
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new IllegalStateException("Task was canceled");
            }
            if (exception != null) {
                // A plain RuntimeException wraps the failure here, while Play Services throws
                // RuntimeExecutionException, so code that catches that type never catches this.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public TaskResult addListener(ResultListener listener) {
        return addListener(mainExecutor(), listener);
    }

    public TaskResult addListener(Executor executor, ResultListener listener) {
        boolean runNow;
        synchronized (lock) {
            runNow = complete;
            if (!runNow) {
                listeners.add(new Object[] {executor, listener});
            }
        }
        if (runNow) {
            executor.execute(() -> listener.onResult(this));
        }
        return this;
    }

    public TaskResult addOnCompleteListener(ResultListener listener) {
        return addListener(listener);
    }

    public TaskResult addOnCompleteListener(Executor executor, ResultListener listener) {
        return addListener(executor, listener);
    }

    public TaskResult continueWith(TaskContinuation continuation) {
        return continueWith(mainExecutor(), continuation);
    }

    public TaskResult continueWith(Executor executor, TaskContinuation continuation) {
        TaskResult next = new TaskResult();
        addListener(executor, task -> {
            try {
                next.setResult(continuation.then(task));
            } catch (Exception e) {
                // The exception is passed on as thrown, while Play Services first unwraps a
                // RuntimeExecutionException to its cause.
                next.setException(e);
            }
        });
        return next;
    }

    boolean setResult(Object value) {
        return finish(value, null, false);
    }

    boolean setException(Exception e) {
        return finish(null, e, false);
    }

    boolean cancel() {
        return finish(null, null, true);
    }

    private boolean finish(Object value, Exception e, boolean cancel) {
        List<Object[]> pending;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            pending = new ArrayList<>(listeners);
            listeners.clear();
            lock.notifyAll();
        }
        for (Object[] entry : pending) {
            ResultListener listener = (ResultListener) entry[1];
            ((Executor) entry[0]).execute(() -> listener.onResult(this));
        }
        return true;
    }

    Object await() throws InterruptedException {
        synchronized (lock) {
            while (!complete) {
                lock.wait();
            }
        }
        return getResult();
    }
}
