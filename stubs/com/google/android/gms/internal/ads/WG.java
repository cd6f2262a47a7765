// Stand-in for Google Mobile Ads' bundled ExoPlayer MediaPeriodId (R8-renamed).
package com.google.android.gms.internal.ads;

public final class WG {
    public final Object a;
    public final long d;

    public WG(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }

    public WG a(Object newPeriodUid) {
        // Keeps only d; ExoPlayer also keeps the ad indices.
        return a.equals(newPeriodUid) ? this : new WG(newPeriodUid, d);
    }
}
