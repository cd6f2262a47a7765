// Stand-in for Media3 DecoderCounters: counts of decoder work, synchronized on by renderers.
package engine;

public final class DecoderStats {
    public int decoderInitCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
