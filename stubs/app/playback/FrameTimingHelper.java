// Stand-in for Media3 VideoFrameReleaseHelper: counters of frames whose release time was adjusted.
package app.playback;

public final class FrameTimingHelper {
    public long frameIndex;
    public long lastAdjustedFrameIndex;
    public long pendingAdjustedFrameIndex;
}
