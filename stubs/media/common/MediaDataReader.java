// Stand-in for Media3 DataReader: something bytes can be read from.
package media.common;

import java.io.IOException;

public interface MediaDataReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
