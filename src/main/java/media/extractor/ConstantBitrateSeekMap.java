/*
 * Answers seeks by turning a time into a frame index with the TimeConverter, then handing that
 * index and the stream's frame layout to SeekPositionCalculator for a byte position. It always
 * reports the stream as seekable and returns the duration given at construction.
 */
package media.extractor;

/**
 * A {@link SeekMap} that converts seek times with a {@link TimeConverter} and computes the byte
 * position from them.
 */
public final class ConstantBitrateSeekMap implements SeekMap {

  public final TimeConverter seekModel;
  public final long durationUs;
  public final long zeroOffset;
  public final long firstFrameBytePosition;
  public final long bytesPerFrame;
  public final long frameDurationUs;
  public final long dataSize;

  public ConstantBitrateSeekMap(
      TimeConverter seekModel,
      long durationUs,
      long firstFramePosition,
      long bytesPerFrame,
      long frameDurationUs,
      long dataSize) {
    this.seekModel = seekModel;
    this.durationUs = durationUs;
    // The zero offset is fixed at 0 for every instance.
    this.zeroOffset = 0L;
    this.firstFrameBytePosition = firstFramePosition;
    this.bytesPerFrame = bytesPerFrame;
    this.frameDurationUs = frameDurationUs;
    this.dataSize = dataSize;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // The converter's result is passed on as the frame index.
    long frameIndex = seekModel.toTargetTime(timeUs);
    long framePosition =
        SeekPositionCalculator.calculate(
            frameIndex, zeroOffset, firstFrameBytePosition, bytesPerFrame, frameDurationUs, dataSize);
    // The seek point keeps the requested time rather than the time of the computed frame, and both
    // returned points are the same.
    SeekPoint seekPoint = new SeekPoint(timeUs, framePosition);
    return new SeekPoints(seekPoint, seekPoint);
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

}
