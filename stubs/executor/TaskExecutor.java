// Stand-in for AndroidX ArchTaskExecutor (androidx.arch.core.executor.ArchTaskExecutor): posts work to the main thread.
package executor;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor {
    private static TaskExecutor instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
