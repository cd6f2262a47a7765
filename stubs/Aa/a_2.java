// Stand-in for a Media3 lambda: ProgressiveMediaExtractor.Factory that wraps an ExtractorsFactory (kind 26).
package Aa;

import extractor.ExtractorSet;

public final class a_2 {
    public final ExtractorSet extractorsFactory;
    public final int kind;

    public a_2(ExtractorSet extractorsFactory, int kind) {
        this.extractorsFactory = extractorsFactory;
        this.kind = kind;
    }
}
