/*
 * Hands out one lazily built OsDatabase through getOs. It is created on the first request from the
 * application's context, under a private lock, and the same instance is returned after that.
 */
package provider;

import kotlin.jvm.internal.Intrinsics;

import com.onesignal.core.internal.application.impl.n_2;
import com.onesignal.session.internal.outcomes.impl.H_2;

import application.AppService;

import database.Database;
import database.DatabaseProvider;

public final class OsDatabaseProvider implements DatabaseProvider {
    /**
     * Null until the first getOs call.
     */
    private OsDatabase osDatabase;
    private final AppService _application;
    private final Object lock;

    public OsDatabaseProvider(AppService _application) {
        // A null application is rejected here rather than failing later in getOs.
        Intrinsics.checkNotNullParameter(_application, "_application");
        this._application = _application;

        this.lock = new Object();
    }

    @Override
    public Database getOs() {
        // Lazily created once, guarded by double-checked locking.
        if (osDatabase == null) {
            synchronized (lock) {
                // The second check lets a thread that waited on the lock reuse the instance
                // another thread has just built.
                if (osDatabase == null) {
                    osDatabase = new OsDatabase(new H_2(), ((n_2)_application).getAppContext(), 0, 4, null);
                }
            }
        }

        OsDatabase database = osDatabase;
        Intrinsics.checkNotNull(database);
        return database;
    }
}
