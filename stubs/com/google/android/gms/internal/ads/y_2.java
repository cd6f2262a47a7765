// Stand-in for Google Mobile Ads' bundled ExoPlayer ExtractorOutput (R8-renamed).
package com.google.android.gms.internal.ads;

public interface y_2 {
    P_2 u(int id, int type);
}
