// Stand-in for Google Mobile Ads' bundled ExoPlayer SystemHandlerWrapper (R8-renamed): posts runnables to a Handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class Tp implements Bl {
    private final Handler handler;

    public Tp(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean b(Runnable runnable) {
        return handler.post(runnable);
    }
}
