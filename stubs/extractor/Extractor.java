// Stand-in for Media3 Extractor (androidx.media3.extractor.Extractor): reads samples out of a container format.
package extractor;

public interface Extractor {
}
