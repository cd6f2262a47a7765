// Stand-in for a Google Mobile Ads listener invoker (R8-renamed): tells a video listener about the media view; no listener type is known here.
package com.google.android.gms.internal.ads;

public final class Os implements ri {
    public final Ks mediaView;

    public Os(Ks mediaView, int kind) {
        this.mediaView = mediaView;
    }

    @Override
    public void k(Object listener) {
    }
}
