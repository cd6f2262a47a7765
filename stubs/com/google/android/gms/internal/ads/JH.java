// Stand-in for Google Mobile Ads' bundled ExoPlayer DefaultTrackSelector VideoTrackInfo (R8-renamed).
package com.google.android.gms.internal.ads;

/**
 * Keeps the passed flag; ExoPlayer's derives constraint checks from the format.
 */
public final class JH {
    public final int groupIndex;
    public final Rd group;
    public final int trackIndex;
    public final EH params;
    public final int support;
    public final boolean withinViewport;

    public JH(int groupIndex, Rd group, int trackIndex, EH params, int support, boolean withinViewport) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
        this.withinViewport = withinViewport;
    }
}
