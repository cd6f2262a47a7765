// Stand-in for Media3 ExtractorInput: a stream an extractor reads and peeks.
package media.extractor;

import media.common.MediaDataReader;

public interface ExtractorInput extends MediaDataReader {
    void peekFully(byte[] target, int offset, int length);

    void resetPeekPosition();
}
