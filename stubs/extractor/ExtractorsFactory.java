// Stand-in for Media3 ExtractorsFactory: makes the extractors to try on a stream.
package extractor;

public interface ExtractorsFactory {
    Extractor[] createExtractors();
}
