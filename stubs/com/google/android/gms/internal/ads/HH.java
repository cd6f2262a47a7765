// Stand-in for Google Mobile Ads' bundled ExoPlayer TrackInfo.Factory (R8-renamed).
package com.google.android.gms.internal.ads;

public interface HH {
    kw m(int groupIndex, Rd group, int[] support);
}
