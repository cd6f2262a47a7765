package media.extractor;

/**
 * Defines a seek point in a media stream.
 */
public final class SeekPoint {

  /** A {@link SeekPoint} whose time and byte offset are both set to 0. */
  public static final SeekPoint ZERO = new SeekPoint(/* timeUs= */ 0, /* position= */ 0);

  /** The time of the seek point, in microseconds. */
  public final long timeUs;
  /** The position of the seek point, in bytes. */
  public final long position;

  /**
   * @param timeUs See {@link #timeUs}.
   * @param position See {@link #position}.
   */
  public SeekPoint(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    SeekPoint other = (SeekPoint) obj;
    return timeUs == other.timeUs && position == other.position;
  }

  @Override
  public int hashCode() {
    // Only the low 32 bits of each field feed the hash, so timeUs 4294967296 hashes like timeUs 0;
    // equals still compares full values.
    return ((int) timeUs) * 31 + (int) position;
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }
}
