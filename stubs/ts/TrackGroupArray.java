// Stand-in for Media3 TsPayloadReader.TrackIdGenerator (slot misnamed TrackGroupArray).
package ts;

public final class TrackGroupArray {
    public int trackId = Integer.MIN_VALUE;
}
