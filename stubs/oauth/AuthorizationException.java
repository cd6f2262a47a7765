// Stand-in for AppAuth's AuthorizationException (also named ob.e_2): a sign-in or token error, carried in result intents.
package oauth;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizationException extends Exception {
    public static final String EXTRA_EXCEPTION = "oauth.AuthorizationException";

    public final int type;
    public final int code;
    public final String error;
    public final String errorDescription;

    public AuthorizationException(int type, int code, String error, String errorDescription, Throwable cause) {
        super(errorDescription != null ? errorDescription : error, cause);
        this.type = type;
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            json.put("code", code);
            json.putOpt("error", error);
            json.putOpt("errorDescription", errorDescription);
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        return json;
    }

    public Intent toIntent() {
        return new Intent().putExtra(EXTRA_EXCEPTION, toJson().toString());
    }

    public static AuthorizationException fromJson(JSONObject json) throws JSONException {
        return new AuthorizationException(json.getInt("type"), json.getInt("code"),
                json.has("error") ? json.getString("error") : null,
                json.has("errorDescription") ? json.getString("errorDescription") : null, null);
    }

    /**
     * Null data yields null and malformed JSON an invalid_intent exception; AppAuth's fromIntent
     * rejects null and throws IllegalArgumentException on malformed data.
     */
    public static AuthorizationException fromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        String json = data.getStringExtra(EXTRA_EXCEPTION);
        if (json != null) {
            try {
                return fromJson(new JSONObject(json));
            } catch (JSONException unreadable) {
                return new AuthorizationException(0, 0, "invalid_intent", "unreadable error", unreadable);
            }
        }
        // AppAuth stops at the extra; this stub also reads an error from the redirect URI, always
        // as type 1 and code 1000.
        String error = data.getData() != null ? data.getData().getQueryParameter("error") : null;
        if (error != null) {
            return new AuthorizationException(1, 1000, error, data.getData().getQueryParameter("error_description"), null);
        }
        return null;
    }
}
