// Stand-in for Media3 ParsingLoadable.Parser: turns a loaded stream into a value (an HLS playlist here).
package loading;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface Parser {
    Object parse(Uri uri, InputStream inputStream) throws IOException;
}
