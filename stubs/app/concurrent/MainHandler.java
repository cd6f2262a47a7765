// Stand-in for kotlinx-coroutines-android's HandlerContext: a dispatcher that runs work on an Android Handler.
package app.concurrent;

import android.os.Handler;

public final class MainHandler {
    public final Handler androidHandler;

    public MainHandler(Handler handler) {
        this.androidHandler = handler;
    }

    public HandlerDisposable dispatch(Runnable action) {
        // A failed post is ignored here, unlike HandlerContext, which cancels the job.
        androidHandler.post(action);
        return new HandlerDisposable(this, action);
    }
}
