/*
 * Holds two required identifier strings, onesignalId and externalId, that can be written out as a
 * JSON object with those two keys.
 */
package app.user;

import checks.Checks;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdentity {

    private final String onesignalId;
    private final String externalId;

    /**
     * Both ids go through the null-parameter check before they are stored, and the fields are
     * final, so the pair never changes after construction.
     */
    public UserIdentity(String onesignalId, String externalId) {
        Checks.checkNotNullParameter(onesignalId, "onesignalId");
        Checks.checkNotNullParameter(externalId, "externalId");
        this.onesignalId = onesignalId;
        this.externalId = externalId;
    }

    public final String getOnesignalId() {
        return onesignalId;
    }

    public final String getExternalId() {
        return externalId;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // Each call builds a new JSONObject, so a caller may change the result without touching
        // this identity.
        JSONObject object = (new JSONObject())
                .put("onesignalId", onesignalId)
                .put("externalId", externalId);
        Checks.checkNotNullExpressionValue(object, "JSONObject()\n           …\"externalId\", externalId)");
        return object;
    }
}
