// Stand-in for Media3 TsPayloadReader.TrackIdGenerator (R8 slot name): ids and format ids for TS tracks.
package F1;

public final class TrackGroupArray {
    private final String prefix;
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackGroupArray(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public void generateNewId() {
        // Starts at 0 and steps by 1; Media3 starts at the given first id and steps by the given
        // increment.
        trackId = trackId == Integer.MIN_VALUE ? 0 : trackId + 1;
        formatId = prefix + trackId;
    }

    public void advanceId() {
        generateNewId();
    }

    public void checkIdGenerated() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public void verifyIdGenerated() {
        checkIdGenerated();
    }
}
