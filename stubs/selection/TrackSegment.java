// Stand-in for Media3 DefaultTrackSelector.ImageTrackInfo: selection info of one track.
package selection;

import tracks.TrackGroup;

public final class TrackSegment {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final TrackSource parameters;
    public final int support;

    public TrackSegment(int rendererIndex, TrackGroup trackGroup, int trackIndex, TrackSource parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
