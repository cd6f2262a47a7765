// Stand-in for a Media3 analytics lambda: an event (kind 17 = video enabled) carrying its time and decoder counters.
package analytics;

import engine.DecoderStats;

public final class AnalyticsEventTask {
    public final AnalyticsEventTime eventTime;
    public final DecoderStats counters;
    public final int kind;

    public AnalyticsEventTask(AnalyticsEventTime eventTime, DecoderStats counters, int kind) {
        this.eventTime = eventTime;
        this.counters = counters;
        this.kind = kind;
    }
}
