// Stand-in for the Media3 seek model a constant-bitrate seek map uses: maps a time to a frame index.
package media.extractor;

public interface TimeConverter {
    long toTargetTime(long timeUs);
}
