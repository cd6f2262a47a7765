// Stand-in for Firebase Messaging NotificationParams: reads the gcm.n.* notification keys of a message bundle.
package params;

import android.graphics.Color;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;

public class PushParams {
    private final Bundle bundle;

    public PushParams(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    // A bundle is a notification message when it carries any gcm.n.* key.
    public static boolean isNotification(Bundle bundle) {
        // Any key starting with gcm.n. counts in this stub, whereas Firebase's NotificationParams
        // requires the enable flag gcm.n.e, or its gcm.notification. form, to equal "1".
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.")) {
                return true;
            }
        }
        return false;
    }

    public String getString(String key) {
        // Only the exact key is looked up here, whereas the Firebase class also finds a value
        // stored under the older gcm.notification. prefix.
        Object value = bundle.get(key);
        return value != null ? String.valueOf(value) : null;
    }

    public String getLocalizationKey(String key) {
        return getString(key + "_loc_key");
    }

    public Object[] getLocalizationArgs(String key) {
        JSONArray array = getJsonArray(key + "_loc_args");
        if (array == null) {
            return null;
        }
        Object[] args = new Object[array.length()];
        for (int i = 0; i < args.length; i++) {
            args[i] = array.optString(i);
        }
        return args;
    }

    public Integer getInteger(String key) {
        String value = getString(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Long getEventTime() {
        String value = getString("gcm.n.event_time");
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // [color, on ms, off ms], from a JSON array ["#rrggbb", on, off].
    public int[] getLightSettings() {
        JSONArray array = getJsonArray("gcm.n.light_settings");
        if (array == null || array.length() != 3) {
            return null;
        }
        try {
            return new int[] {Color.parseColor(array.getString(0)), array.getInt(1), array.getInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    public long[] getVibrateTimings() {
        JSONArray array = getJsonArray("gcm.n.vibrate_timings");
        if (array == null || array.length() == 0) {
            return null;
        }
        long[] timings = new long[array.length()];
        for (int i = 0; i < timings.length; i++) {
            timings[i] = array.optLong(i);
        }
        return timings;
    }

    private JSONArray getJsonArray(String key) {
        String value = getString(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            return null;
        }
    }
}
