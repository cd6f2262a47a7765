// Stand-in for Media3 BinarySearchSeeker.SeekTimestampConverter: maps a time to the seeker's target unit.
package extractor;

public interface TimestampScaler {
    long scaleTimestamp(long timeUs);
}
