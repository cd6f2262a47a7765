// Stand-in for OneSignal IPreferencesService: values kept in the app's SharedPreferences, one file per store name.
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public Long getLong(String store, String key, Long defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(store, Context.MODE_PRIVATE);
        return prefs.contains(key) ? Long.valueOf(prefs.getLong(key, 0L)) : defaultValue;
    }

    public void saveLong(String store, String key, long value) {
        context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }
}
