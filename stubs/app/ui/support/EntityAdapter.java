// Stand-in for AndroidX Room EntityInsertionAdapter: kept for the work database's inserts.
package app.ui.support;

import androidx.work.impl.WorkDatabase;

public class EntityAdapter {
    public final WorkDatabase database;
    public final int kind;

    public EntityAdapter(WorkDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
