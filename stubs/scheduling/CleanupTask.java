// Stand-in for a Play services AppSet internal runnable: daily cleanup that drops an app-set id unused for over 13 months.
package scheduling;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.MultiHolder;

public final class CleanupTask implements Runnable {
    private static final long MAX_UNUSED_MILLIS = 13L * 30 * 24 * 60 * 60 * 1000;

    private final MultiHolder owner;

    public CleanupTask(MultiHolder owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Context context = (Context) owner.first;
        SharedPreferences prefs = context.getSharedPreferences("app_set_id_storage", 0);
        long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() - lastUsed > MAX_UNUSED_MILLIS) {
            prefs.edit().remove("app_set_id").remove("app_set_id_last_used_time").remove("app_set_id_creation_time").commit();
        }
    }
}
