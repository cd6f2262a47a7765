/*
 * Recognizes a format by checking a two-byte value at the start of the stream, then passes the
 * whole stream to one track as a single sample. init must run before read: it sets up the track,
 * its format and an unseekable seek map, and moves state to reading. read then copies up to 1024
 * bytes per call until the end of input. At that point it writes sample metadata with time 0,
 * flags 1 and the total byte count as the size.
 */
package media.extractor;

import app.config.SeekPosition;

import java.io.IOException;

import media.MimeTypes;
import media.Format;
import media.FormatBuilder;
import media.util.MediaSupport;
import media.util.ParsableBytes;

/**
 * Checks the stream for a fixed header value and outputs the whole stream as a single sample.
 */
public final class HeaderSniffExtractor implements Extractor {

  public final int expectedValue;
  public final int headerLength;
  public final String mimeType;

  public TrackOutputProvider extractorOutput;
  public TrackOutput trackOutput;

  /**
   * 0 before init, 1 while copying data, 2 once the end of input has been reached.
   */
  public int state;
  /**
   * Running byte total of the current sample.
   */
  public int sampleCount;

  public HeaderSniffExtractor(String mimeType, int expectedValue, int headerLength) {
    this.expectedValue = expectedValue;
    this.headerLength = headerLength;
    this.mimeType = mimeType;
  }

  @Override
  public boolean sniff(ExtractorInput input) {
    // Both constructor values must be set; -1 in either is rejected.
    MediaSupport.checkArgument(expectedValue != -1 && headerLength != -1);
    ParsableBytes headerScratch = new ParsableBytes(headerLength);
    ((DefaultExtractorInput) input).peekBytes(headerScratch.data, 0, headerLength, false);
    // Only the first two peeked bytes are compared, so headerLength must be at least 2.
    return headerScratch.readUnsignedShort() == expectedValue;
  }

  @Override
  public int read(ExtractorInput input, SeekPosition seekPosition) throws IOException {
    switch (state) {
      case 1:
        TrackOutput trackOutput = this.trackOutput;
        int bytesRead = trackOutput.read(input, /* length= */ 1024, /* allowEndOfInput= */ true);
        // At the end of input the accumulated bytes become one sample; for example, reads of 1024,
        // 1024 and 300 bytes give a size of 2348.
        if (bytesRead == -1) {
          state = 2;
          trackOutput.sampleMetadata(
              /* timeUs= */ 0,
              /* flags= */ 1,
              /* size= */ sampleCount,
              /* offset= */ 0,
              null);
          sampleCount = 0;
        } else {
          sampleCount += bytesRead;
        }
        return 0;
      case 2:
        return -1;
      default:
        // Reached if read is called before init.
        throw new IllegalStateException();
    }
  }

  @Override
  public void init(TrackOutputProvider output) {
    extractorOutput = output;
    trackOutput = extractorOutput.track(1024, 4);
    FormatBuilder formatBuilder = new FormatBuilder();
    formatBuilder.sampleMimeType = MimeTypes.normalize(mimeType);
    trackOutput.format(new Format(formatBuilder));
    extractorOutput.endTracks();
    extractorOutput.seekMap(new UnseekableSeekMap());
    state = 1;
  }

  @Override
  public void seek(long offset, long timeUs) {
    // Seeking to offset 0, or any seek while still reading, restarts the count. After the end, a
    // seek to a nonzero offset leaves the extractor ended.
    if (offset == 0 || state == 1) {
      state = 1;
      sampleCount = 0;
    }
  }

  @Override
  public void release() {
  }

}
