// Stand-in for a Media3 container extractor (e.g. Mp4/Ts) returned by the default extractors factory.
package containers;

import extractor.Extractor;

public final class ContainerExtractor implements Extractor {
}
