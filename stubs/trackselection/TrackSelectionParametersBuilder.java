// Stand-in for Media3 TrackSelectionParameters.Builder: a mutable copy of the current parameters.
package trackselection;

import java.util.Set;
import java.util.TreeSet;

/**
 * Overrides are kept only as a set of track types, so clearing removes one type rather than
 * per-group overrides.
 */
public final class TrackSelectionParametersBuilder {
    final Set<Integer> disabledTrackTypes = new TreeSet<>();
    final Set<Integer> overriddenTrackTypes = new TreeSet<>();
    public int ignoredTextSelectionFlags;

    public TrackSelectionParametersBuilder(TrackSelectionParameters current) {
        if (current != null) {
            disabledTrackTypes.addAll(current.disabledTrackTypes);
            overriddenTrackTypes.addAll(current.overriddenTrackTypes);
            ignoredTextSelectionFlags = current.ignoredTextSelectionFlags;
        }
    }

    public TrackSelectionParametersBuilder clearOverridesOfType(int trackType) {
        overriddenTrackTypes.remove(trackType);
        return this;
    }

    public TrackSelectionParametersBuilder enableTrackType(int trackType) {
        disabledTrackTypes.remove(trackType);
        return this;
    }
}
