// Stand-in for AppAuth's JSON helpers (JsonUtil): required string, optional string, optional long.
package Nb;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    public static String p(String field, JSONObject json) throws JSONException {
        if (!json.has(field)) {
            throw new JSONException("field \"" + field + "\" not found in json object");
        }
        String value = json.getString(field);
        if (value == null) {
            throw new JSONException("field \"" + field + "\" is mapped to a null value");
        }
        return value;
    }

    public static String q(String field, JSONObject json) {
        if (!json.has(field) || json.isNull(field)) {
            return null;
        }
        try {
            return json.getString(field);
        } catch (JSONException unreadable) {
            return null;
        }
    }

    public static Long o(String field, JSONObject json) {
        if (!json.has(field) || json.isNull(field)) {
            return null;
        }
        try {
            return json.getLong(field);
        } catch (JSONException unreadable) {
            return null;
        }
    }
}
