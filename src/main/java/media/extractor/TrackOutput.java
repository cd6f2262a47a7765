package media.extractor;

import java.io.IOException;

import media.common.MediaDataReader;
import media.Format;
import media.util.ParsableBytes;

/**
 * Receives the format, sample data and sample metadata of a track.
 */
public interface TrackOutput {

  /**
   * Sets the {@link Format} of the track.
   *
   * @param format The {@link Format} of the track.
   */
  void format(Format format);

  /**
   * Reads sample data from the input.
   *
   * @param input The input from which to read the sample data.
   * @param length The maximum length to read from the input.
   * @param allowEndOfInput Whether reaching the end of the input is allowed.
   * @return The number of bytes read, or -1 if the end of the input has been reached.
   * @throws IOException If an error occurs reading from the input.
   */
  int read(MediaDataReader input, int length, boolean allowEndOfInput) throws IOException;

  /**
   * Writes sample data from a {@link ParsableBytes} to the output.
   *
   * @param data The data from which to read the sample data.
   * @param length The number of bytes to read.
   */
  void sampleData(ParsableBytes data, int length, int contextualCeiling);

  /**
   * Writes sample metadata to the output.
   *
   * @param data The {@link SampleData}.
   */
  void sampleMetadata(
      long timeUs,
      int flags,
      int size,
      int offset,
      SampleData data);
}
