// Stand-in for Media3 VideoFrameReleaseControl: when the first and later video frames may be released.
package app.playback;

public final class FrameReleaseController {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final FrameTimingHelper timingHelper = new FrameTimingHelper();
    public long lastReleaseTimeUs = TIME_UNSET;
    public long initialPositionUs = TIME_UNSET;
    public long joiningDeadlineMs = TIME_UNSET;
    public int firstFrameState;

    public void lowerFirstFrameState(int state) {
        firstFrameState = Math.min(firstFrameState, state);
    }
}
