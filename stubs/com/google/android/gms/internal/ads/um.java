// Stand-in for a Google Mobile Ads (GASS) internal runnable (R8-renamed): completes the logger task without a logger (pre-API-24 path).
package com.google.android.gms.internal.ads;

import tasks.TaskSource;

public final class um implements Runnable {
    private final TaskSource source;

    public um(TaskSource source, int kind) {
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetResult(null);
    }
}
