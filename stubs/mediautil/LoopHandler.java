// Stand-in for Media3 HandlerWrapper: posts work to a looper's handler.
package mediautil;

import android.os.Handler;

public final class LoopHandler {
    public final Handler handler;

    public LoopHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
