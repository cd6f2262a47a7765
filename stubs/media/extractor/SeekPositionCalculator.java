// Stand-in for the Media3 helper a constant-bitrate seek map uses: the byte position of a frame.
package media.extractor;

public final class SeekPositionCalculator {
    private SeekPositionCalculator() {
    }

    /**
     * Byte position of frame {@code frameIndex} (counted from {@code firstFrameIndex}), kept inside
     * the data that follows {@code firstFramePosition}; frames are {@code bytesPerFrame} long.
     */
    public static long calculate(long frameIndex, long firstFrameIndex, long firstFramePosition, long bytesPerFrame,
            long frameDurationUs, long dataSize) {
        long frames = Math.max(0L, frameIndex - firstFrameIndex);
        long position = firstFramePosition + frames * Math.max(1L, bytesPerFrame);
        if (dataSize > 0) {
            long last = firstFramePosition + Math.max(0L, dataSize - Math.max(1L, bytesPerFrame));
            position = Math.min(position, last);
        }
        return position;
    }
}
