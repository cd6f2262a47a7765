// Stand-in for Media3 DefaultExtractorsFactory: the default set of container extractors.
package extractor;

public final class ExtractorSet {
    public ExtractorSet() {
    }
}
