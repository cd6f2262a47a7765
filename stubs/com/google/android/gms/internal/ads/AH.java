// Stand-in for Google Mobile Ads' bundled ExoPlayer DefaultTrackSelector audio TrackInfo: one track of a group, as the selector sees it.
package com.google.android.gms.internal.ads;

public final class AH {
    public final int groupIndex;
    public final Rd group;
    public final int trackIndex;
    public final EH params;
    public final int support;
    public final boolean withinConstraints;

    public AH(int groupIndex, Rd group, int trackIndex, EH params, int support, boolean allowed, yH predicate) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.params = params;
        this.support = support;
        this.withinConstraints = allowed && predicate.test(group.d[trackIndex]);
    }
}
