/*
 * Marks a stream as not seekable: any time maps to byte position 0, and the duration is reported
 * as Long.MIN_VALUE + 1.
 */
package media.extractor;

public final class UnseekableSeekMap implements SeekMap {

  @Override
  public boolean isSeekable() {
    return false;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // Both points are the same, pairing the requested time with the start of the stream.
    SeekPoint seekPoint = new SeekPoint(timeUs, /* position= */ 0);
    return new SeekPoints(seekPoint, seekPoint);
  }

  @Override
  public long getDurationUs() {
    // Duration is not set.
    return -9223372036854775807L;
  }

}
