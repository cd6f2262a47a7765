// Stand-in for Media3 DefaultTrackSelector.Parameters: the selector's settings.
package selection;

public class TrackSource {
}
