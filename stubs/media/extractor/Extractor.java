// Stand-in for Media3 Extractor: reads samples of one container format into track outputs.
package media.extractor;

import app.config.SeekPosition;

import java.io.IOException;

public interface Extractor {
    boolean sniff(ExtractorInput input);

    int read(ExtractorInput input, SeekPosition seekPosition) throws IOException;

    void init(TrackOutputProvider output);

    void seek(long position, long timeUs);

    void release();
}
