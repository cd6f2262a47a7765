// Stand-in for Media3 DefaultAnalyticsCollector: stamps analytics events and hands them to its listeners.
package analytics;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import source.MediaPeriodKey;

public final class AnalyticsDispatcher {
    public static final class PeriodTracker {
        public Object playingPeriod;
        public Object readingPeriod;
    }

    public interface EventListener {
        void onEvent(AnalyticsEventTime eventTime, int eventId, Object event);
    }

    public final PeriodTracker periodTracker = new PeriodTracker();
    public final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Only the clock time and period are stamped; Media3 event times also carry timeline, window
     * and playback positions.
     */
    public AnalyticsEventTime readingEventTime() {
        return new AnalyticsEventTime(SystemClock.elapsedRealtime(), periodTracker.readingPeriod);
    }

    public AnalyticsEventTime eventTimeFor(MediaPeriodKey mediaPeriodId) {
        return new AnalyticsEventTime(SystemClock.elapsedRealtime(), mediaPeriodId);
    }

    public void sendEvent(AnalyticsEventTime eventTime, int eventId, Object event) {
        for (EventListener listener : listeners) {
            listener.onEvent(eventTime, eventId, event);
        }
    }
}
