// Stand-in for Media3 CuesWithTiming: cues with their start time and duration.
package subtitle;

import java.util.List;

public final class TimedCues {
    public final List cues;
    public final long startTimeUs;
    public final long durationUs;

    public TimedCues(List cues, long startTimeUs, long durationUs) {
        // The caller's list is kept as given, while Media3 copies it into an ImmutableList and
        // also works out an end time.
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
    }
}
