// Stand-in for Google Mobile Ads' bundled ExoPlayer load-event runnable (R8-renamed); the player copy has no listener here, so it does nothing.
package com.google.android.gms.internal.ads;

import android.util.Pair;

public final class XE implements Runnable {
    public XE(Object owner, Pair windowAndPeriod, NG loadEventInfo, TG mediaLoadData, int kind) {
    }

    @Override
    public void run() {
    }
}
