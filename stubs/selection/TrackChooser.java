// Stand-in for Media3 DefaultTrackSelector.TrackInfo.Factory: makes one TrackInfo per track of a group.
package selection;

import collect.TrackGroupsResult;

import tracks.TrackGroup;

public interface TrackChooser {
    TrackGroupsResult buildTracks(int rendererIndex, TrackGroup group, int[] support);
}
