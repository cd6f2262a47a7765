// Stand-in for Google Mobile Ads' bundled ExoPlayer TrackOutput (R8-renamed).
package com.google.android.gms.internal.ads;

public interface P_2 {
    void d(m0_2 format);

    void b(long timeUs, int flags, int size, int offset, O_2 cryptoData);
}
