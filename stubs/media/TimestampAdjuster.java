// Stand-in for Media3 TimestampAdjuster: offsets stream timestamps so playback starts at a given time.
package media;

public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
