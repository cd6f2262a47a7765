// Stand-in for a Google Mobile Ads merged lambda (R8-renamed): an Executor that posts to a Handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class R2 implements Executor {
    private final Handler handler;

    public R2(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
