// Stand-in for Media3 SectionPayloadReader: consumes PSI sections of an MPEG-TS stream.
package ts;

import media.TimestampAdjuster;
import media.extractor.TrackOutputProvider;
import media.util.ParsableBytes;

public interface SectionPayloadReader {
    void parsePackets(ParsableBytes data);

    void onSegment(TimestampAdjuster timestampAdjuster, TrackOutputProvider output, TrackGroupArray idGenerator);
}
