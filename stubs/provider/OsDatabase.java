// Stand-in for OneSignal OSDatabase: the SDK's SQLite database file.
package provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.onesignal.session.internal.outcomes.impl.H_2;

import database.Database;

import kotlin.jvm.functions.Function1;

public class OsDatabase extends SQLiteOpenHelper implements Database, QueryProvider {
    public static final int DEFAULT_VERSION = 1;
    public final H_2 outcomeTableProvider;

    public OsDatabase(H_2 outcomeTableProvider, Context context, int version) {
        super(context, "OneSignal.db", null, version);
        this.outcomeTableProvider = outcomeTableProvider;
    }

    // Kotlin default-arguments form: bit 4 of mask selects the default version.
    public OsDatabase(H_2 outcomeTableProvider, Context context, int version, int mask, Object marker) {
        this(outcomeTableProvider, context, (mask & 4) != 0 ? DEFAULT_VERSION : version);
    }

    /**
     * Creates no tables in this stub, whereas OneSignal's database creates its SDK tables here;
     * onUpgrade below likewise runs no migrations.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit, Function1 action) {
        Cursor cursor = getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        try {
            if (action != null) {
                action.invoke(cursor);
            }
        } finally {
            cursor.close();
        }
    }
}
