// Stand-in for Media3 PositionHolder: where an extractor asks the caller to continue reading.
package app.config;

public final class SeekPosition {
    public long position;
}
