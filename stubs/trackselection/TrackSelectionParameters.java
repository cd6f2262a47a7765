// Stand-in for Media3 TrackSelectionParameters: immutable track-selection settings copied from a builder.
package trackselection;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

public final class TrackSelectionParameters {
    public final Set<Integer> disabledTrackTypes;
    /**
     * Only track types are held here, while Media3 keeps a map from each overridden TrackGroup to
     * its override.
     */
    public final Set<Integer> overriddenTrackTypes;
    public final int ignoredTextSelectionFlags;

    public TrackSelectionParameters(TrackSelectionParametersBuilder builder) {
        if (builder == null) {
            disabledTrackTypes = Collections.emptySet();
            overriddenTrackTypes = Collections.emptySet();
            ignoredTextSelectionFlags = 0;
        } else {
            disabledTrackTypes = Collections.unmodifiableSet(new TreeSet<>(builder.disabledTrackTypes));
            overriddenTrackTypes = Collections.unmodifiableSet(new TreeSet<>(builder.overriddenTrackTypes));
            ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
        }
    }
}
