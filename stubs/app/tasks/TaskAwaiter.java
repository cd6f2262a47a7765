// Stand-in for a Google Mobile Ads StrictMode helper: runs a callable with disk reads allowed and returns its result.
package app.tasks;

import android.os.StrictMode;

import java.util.concurrent.Callable;

public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static Object await(Callable callable) {
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
        try {
            return callable.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            StrictMode.setThreadPolicy(old);
        }
    }
}
