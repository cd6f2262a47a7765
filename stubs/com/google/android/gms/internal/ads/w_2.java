// Stand-in for Google Mobile Ads' bundled ExoPlayer Extractor (R8-renamed).
package com.google.android.gms.internal.ads;

public interface w_2 {
}
