// Stand-in for the Firebase DataTransport SQLiteEventStore cursor function that reads dropped-event rows into client metrics.
package remote;

import android.database.Cursor;

import functions.ConfigListener;

import java.util.LinkedHashMap;
import java.util.Map;

import metrics.DroppedEventSummary;

import store.EventStore;

public final class ServiceNoteCallback implements ConfigListener {
    public final EventStore store;
    public final Map map;
    public final Object metricsBuilder;
    public final int tag;

    public ServiceNoteCallback(EventStore store, Map map, Object metricsBuilder, int tag) {
        this.store = store;
        this.map = map;
        this.metricsBuilder = metricsBuilder;
        this.tag = tag;
    }

    // Rows are (log_source, reason, events_dropped_count); counts are kept per source, then per reason.
    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        Map<String, Map<Integer, Long>> dropped = new LinkedHashMap<>();
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            int reason = cursor.getInt(1);
            long count = cursor.getLong(2);
            Map<Integer, Long> byReason = dropped.get(logSource);
            if (byReason == null) {
                byReason = new LinkedHashMap<>();
                dropped.put(logSource, byReason);
            }
            // Repeated reasons are summed here, whereas the DataTransport store appends one
            // dropped-event entry per row.
            byReason.merge(reason, count, Long::sum);
        }
        map.putAll(dropped);
        return new DroppedEventSummary(dropped);
    }
}
