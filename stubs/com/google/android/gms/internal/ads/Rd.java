// Stand-in for Google Mobile Ads' bundled ExoPlayer TrackGroup (R8-renamed): a group of formats.
package com.google.android.gms.internal.ads;

public final class Rd {
    public final int a;
    public final m0_2[] d;

    public Rd(m0_2... formats) {
        this.a = formats.length;
        this.d = formats;
    }
}
