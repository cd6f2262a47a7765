// Stand-in for Google Mobile Ads' bundled ExoPlayer CeaUtil (R8-renamed): caption SEI payloads are not decoded.
package com.google.android.gms.internal.ads;

public final class La_2 {
    private La_2() {
    }

    public static void j(long presentationTimeUs, No seiBuffer, P_2[] outputs) {
    }
}
