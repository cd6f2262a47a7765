// Stand-in for Media3 TrackGroup: tracks that carry the same content in different formats.
package tracks;

public final class TrackGroup {
    public final int length;

    public TrackGroup(int length) {
        this.length = length;
    }
}
