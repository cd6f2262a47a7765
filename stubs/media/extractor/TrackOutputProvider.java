// Stand-in for Media3 ExtractorOutput: gives an extractor its track outputs and takes its seek map.
package media.extractor;

public interface TrackOutputProvider {
    TrackOutput track(int id, int type);

    void endTracks();

    void seekMap(SeekMap seekMap);
}
