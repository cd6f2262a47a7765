// Stand-in for Media3 TsExtractor.PmtReader: reads the program map table of one program.
package media;

import media.extractor.TrackOutputProvider;
import media.util.ParsableBytes;

import ts.SectionPayloadReader;
import ts.TrackGroupArray;
import ts.TsExtractor;

public final class PmtReader implements SectionPayloadReader {
    public final TsExtractor extractor;
    public final int pid;

    public PmtReader(TsExtractor extractor, int pid) {
        this.extractor = extractor;
        this.pid = pid;
    }

    @Override
    public void parsePackets(ParsableBytes data) {
        // Discards the section and creates no stream readers, unlike Media3, which parses it.
        data.skipBytes(data.bytesLeft());
        if (extractor.remainingPmtCount > 0) {
            extractor.remainingPmtCount--;
        }
    }

    @Override
    public void onSegment(TimestampAdjuster timestampAdjuster, TrackOutputProvider output, TrackGroupArray idGenerator) {
    }
}
