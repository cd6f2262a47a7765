// Stand-in for Media3 AnalyticsListener.EventTime: when and for which media period an analytics event happened.
package analytics;

public final class AnalyticsEventTime {
    public final long realtimeMs;
    public final Object mediaPeriodId;

    public AnalyticsEventTime(long realtimeMs, Object mediaPeriodId) {
        this.realtimeMs = realtimeMs;
        this.mediaPeriodId = mediaPeriodId;
    }
}
