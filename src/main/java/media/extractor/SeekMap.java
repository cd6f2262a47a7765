package media.extractor;

/**
 * Maps times in a stream to seek points.
 */
public interface SeekMap {

  /** Whether seeking is supported. */
  boolean isSeekable();

  /**
   * Returns the duration of the stream in microseconds.
   */
  long getDurationUs();

  /**
   * Returns the {@link SeekPoints} for the given time in microseconds.
   *
   * @param timeUs A seek time in microseconds.
   * @return The corresponding {@link SeekPoints}.
   */
  SeekPoints getSeekPoints(long timeUs);
}
