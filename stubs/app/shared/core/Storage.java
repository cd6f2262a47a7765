// Stand-in for the GMS measurement persisted storage: the SharedPreferences it keeps its values in.
package app.shared.core;

import android.content.Context;
import android.content.SharedPreferences;

public class Storage {
    private final SharedPreferences preferences;

    public Storage(Context context) {
        this.preferences = context.getSharedPreferences("measurement_prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences preferences() {
        return preferences;
    }
}
