// Stand-in for Media3 SubtitleParser: parses subtitle bytes and hands out CuesWithTiming.
package subtitle;

import util.Output;

public interface IncludedFormBinding {
    /**
     * No OutputOptions argument is taken here, unlike the Media3 SubtitleParser.parse, which takes
     * one ahead of its output consumer.
     */
    void parse(byte[] data, int offset, int length, Output output);
}
