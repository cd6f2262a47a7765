// Stand-in for Media3 TsPayloadReader.TrackIdGenerator: hands out track ids for elementary streams.
package extractor;

public final class TrackIdGenerator {
    private final int firstTrackId;
    private final int trackIdIncrement;
    /**
     * Readable before generateNewId, unlike Media3, whose getters throw until then.
     */
    public int trackId = Integer.MIN_VALUE;
    public String formatId;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == Integer.MIN_VALUE ? firstTrackId : trackId + trackIdIncrement;
        formatId = String.valueOf(trackId);
    }

    public void checkInitialized() {
        if (trackId == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
