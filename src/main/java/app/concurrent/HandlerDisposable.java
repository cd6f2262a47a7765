/*
 * Wraps a Runnable posted to a MainHandler's Android handler so that dispose() removes any pending
 * posts of that same Runnable.
 */
package app.concurrent;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerDisposable implements DisposableHandle {
    public final MainHandler handler;
    public final Runnable action;

    public HandlerDisposable(MainHandler handler, Runnable action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final void dispose() {
        this.handler.androidHandler.removeCallbacks(this.action);
    }
}
