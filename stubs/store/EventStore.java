// Stand-in for Firebase DataTransport SQLiteEventStore: the SQLite store of events waiting to be sent.
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import functions.ConfigListener;

public class EventStore {
    public final SQLiteDatabase database;
    public final Clock clock;
    public final Config config;

    public EventStore(SQLiteDatabase database, Clock clock, Config config) {
        this.database = database;
        this.clock = clock;
        this.config = config;
    }

    /**
     * Gives back the database passed to the constructor, while DataTransport opens its writable
     * database through its schema manager and retries while it is locked.
     */
    public SQLiteDatabase getDatabase() {
        return database;
    }

    public static Object tryWithCursor(Cursor cursor, ConfigListener function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public Object inTransaction(ConfigListener function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public interface Clock {
        long getTime();
    }

    public static final class Config {
        public final long maxAgeMs;

        public Config(long maxAgeMs) {
            this.maxAgeMs = maxAgeMs;
        }
    }
}
