// Stand-in for Media3 SeekMap.SeekPoints: the seek points on either side of a time.
package media.extractor;

public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
