// Stand-in for Google Mobile Ads' bundled ExoPlayer load-event runnable (R8-renamed); the window and period of the event are not known here, so it does nothing.
package com.google.android.gms.internal.ads;

public final class YG implements Runnable {
    public YG(Object owner, Object listener, NG loadEventInfo, TG mediaLoadData, int kind) {
    }

    @Override
    public void run() {
    }
}
