// Stand-in for a Media3 UI track-selection adapter of PlayerControlView: knows the control view it serves.
package controls;

public class FragmentHolder {
    public final TrackSelectionFragment fragment;

    public FragmentHolder(TrackSelectionFragment fragment) {
        this.fragment = fragment;
    }
}
