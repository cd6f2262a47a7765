// Stand-in for a Play services AppSet internal runnable: reads (or creates) the app-set id and completes the task with it.
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import tasks.TaskSource;

public final class IdFetchTask implements Runnable {
    private final MultiHolder owner;
    private final TaskSource source;

    public IdFetchTask(MultiHolder owner, int kind, TaskSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void run() {
        Context context = (Context) owner.first;
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
        String id = prefs.getString("app_set_id", null);
        try {
            if (id == null) {
                id = UUID.randomUUID().toString();
                if (!prefs.edit().putString("app_set_id", id).putLong("app_set_id_creation_time", System.currentTimeMillis()).commit()) {
                    throw new AppSetException("Failed to store the app set ID.");
                }
            }
            MultiHolder.updateLastUsedTime(context);
            source.setResult(id);
        } catch (AppSetException e) {
            source.setException(e);
        }
    }
}
