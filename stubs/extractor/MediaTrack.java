// Stand-in for Media3 FlacStreamMetadata: the sample rate and length of a FLAC stream.
package extractor;

public final class MediaTrack {
    public final int sampleRate;
    public final long totalSamples;

    public MediaTrack(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
