// Stand-in for AndroidX WorkManager PreferenceDao_Impl: writes Preference rows into the work database.
package app.ui.support;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

public class PreferenceDao {
    private final WorkDatabase database;

    public PreferenceDao(WorkDatabase database, int kind) {
        this.database = database;
    }

    public void insert(Preference preference) {
        ContentValues values = new ContentValues();
        values.put("key", preference.key);
        values.put("long_value", preference.value);
        database.database.insertWithOnConflict("Preference", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
