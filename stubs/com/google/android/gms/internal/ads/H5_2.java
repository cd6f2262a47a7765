// Stand-in for a Google Mobile Ads (GASS) internal runnable (R8-renamed): readies the event logger and completes the task with it.
package com.google.android.gms.internal.ads;

import android.content.Context;

import tasks.TaskSource;

public final class H5_2 implements Runnable {
    private final Context context;
    private final TaskSource source;

    public H5_2(Context context, TaskSource source, int kind, boolean unused) {
        this.context = context;
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetResult(context.getPackageName());
    }
}
