// Stand-in for Media3 DefaultTrackSelector: chooses tracks under the current parameters.
package trackselection;

import android.content.Context;

public final class DefaultSelector {
    public final Context context;
    public TrackSelectionParameters parameters = new TrackSelectionParameters(null);

    public DefaultSelector(Context context) {
        this.context = context;
    }
}
