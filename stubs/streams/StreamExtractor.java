// Stand-in for a Media3 elementary-stream extractor (e.g. Mp3/Adts).
package streams;

import extractor.Extractor;

public final class StreamExtractor implements Extractor {
}
