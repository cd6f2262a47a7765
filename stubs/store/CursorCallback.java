// Stand-in for the Firebase DataTransport SQLiteEventStore cursor function: counts expiring events per transport and records them as dropped.
package store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import functions.ConfigListener;

public final class CursorCallback implements ConfigListener {
    // Reason code recorded for events dropped because they grew too old.
    public static final int REASON_TOO_OLD = 1;

    public final EventStore store;
    public final int kind;

    public CursorCallback(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    // Rows are (count, transport_name).
    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        SQLiteDatabase db = store.getDatabase();
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String transportName = cursor.getString(1);
            String[] args = {transportName, String.valueOf(REASON_TOO_OLD)};
            long stored = -1;
            // The read and the following update or insert run on the database without opening a
            // transaction, whereas the library's recordLogEventDropped does this work inside its
            // own transaction.
            Cursor existing = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", args);
            try {
                if (existing.moveToFirst()) {
                    stored = existing.getLong(0);
                }
            } finally {
                existing.close();
            }
            ContentValues row = new ContentValues();
            if (stored >= 0) {
                row.put("events_dropped_count", stored + count);
                db.update("log_event_dropped", row, "log_source = ? AND reason = ?", args);
            } else {
                row.put("log_source", transportName);
                row.put("reason", REASON_TOO_OLD);
                row.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, row);
            }
        }
        return null;
    }
}
