// Stand-in for Google Mobile Ads' bundled ExoPlayer event runnable (R8-renamed); the player copy has no listener here, so it does nothing.
package com.google.android.gms.internal.ads;

public final class h_2 implements Runnable {
    public h_2(Object owner, Object target, TG mediaLoadData, int kind) {
    }

    @Override
    public void run() {
    }
}
