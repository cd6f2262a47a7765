// Stand-in for the Firebase main-thread executor: runs each callback on the main looper.
package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainDispatcher implements Executor {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    private Handler handler;

    private MainDispatcher() {
    }

    @Override
    public void execute(Runnable command) {
        // Runs the command at once on the main thread, unlike Firebase's main-thread executor,
        // which always posts it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
            return;
        }
        synchronized (this) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(command);
    }
}
