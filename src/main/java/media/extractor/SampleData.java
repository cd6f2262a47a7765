/*
 * Holds a type, a byte array, and an offset and size within that array, as metadata passed with a
 * sample to TrackOutput, and compares by value.
 */
package media.extractor;

import java.util.Arrays;

/**
 * Metadata passed along with samples to a {@link TrackOutput}.
 */
public final class SampleData {

  public final int type;
  public final byte[] data;
  public final int offset;
  public final int size;

  public SampleData(int type, int offset, int size, byte[] data) {
    this.type = type;
    this.data = data;
    this.offset = offset;
    this.size = size;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    SampleData other = (SampleData) obj;
    // The arrays are compared by content, so two instances holding equal copies are equal.
    return type == other.type
        && offset == other.offset
        && size == other.size
        && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, hashing the array by content, so equal instances hash
    // alike.
    int result = type;
    result = 31 * result + Arrays.hashCode(data);
    result = 31 * result + offset;
    result = 31 * result + size;
    return result;
  }
}
