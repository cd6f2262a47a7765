// Stand-in for Google Mobile Ads' bundled ExoPlayer ExtractorInput (R8-renamed).
package com.google.android.gms.internal.ads;

public interface x_2 {
    void F(byte[] target, int offset, int length);

    void j();
}
