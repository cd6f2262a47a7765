// Stand-in for AndroidX WorkManager WorkDatabase (a Room database, R8 method names): a thin wrapper over a SQLite database.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import S1.SqlQuery;

/**
 * Wraps a plain SQLiteDatabase with no Room schema, DAOs or invalidation tracking, unlike
 * WorkManager's Room database.
 */
public class WorkDatabase {
    public final SQLiteDatabase database;

    public WorkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void b() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public Cursor n(SqlQuery query, CancellationSignal signal) {
        return database.rawQuery(query.sql, query.args, signal);
    }

    public void c() {
        database.beginTransaction();
    }

    public void p() {
        database.setTransactionSuccessful();
    }

    public void k() {
        database.endTransaction();
    }
}
