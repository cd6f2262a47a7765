/*
 * Immutable record of one consent decision, made of an id, a token and an opted-in flag, which
 * toJSONObject writes as a flat JSON object.
 */
package app.consent;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserConsent {
    private final String id;
    private final boolean optedIn;
    private final String token;

    /**
     * Arguments run id, token, optedIn, which differs from the field order, so callers must pass
     * the token second.
     */
    public UserConsent(final String id, final String token, final boolean optedIn) {
        super();
        this.id = id;
        this.token = token;
        this.optedIn = optedIn;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getOptedIn() {
        return this.optedIn;
    }

    public final String getToken() {
        return this.token;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // With org.json, putting a null id or token removes that key instead of storing a null.
        final JSONObject put = new JSONObject().put("id", this.id).put("token", this.token).put("optedIn", this.optedIn);
        return put;
    }
}
