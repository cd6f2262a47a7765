// Stand-in for AppAuth's AuthorizationServiceConfiguration: the sign-in server's endpoints.
package G3;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class n_2 {
    public final Uri authorizationEndpoint;
    public final Uri tokenEndpoint;
    public final Uri registrationEndpoint;
    public final Uri endSessionEndpoint;

    public n_2(Uri authorizationEndpoint, Uri tokenEndpoint, Uri registrationEndpoint, Uri endSessionEndpoint) {
        if (authorizationEndpoint == null || tokenEndpoint == null) {
            throw new NullPointerException("authorization and token endpoints are required");
        }
        this.authorizationEndpoint = authorizationEndpoint;
        this.tokenEndpoint = tokenEndpoint;
        this.registrationEndpoint = registrationEndpoint;
        this.endSessionEndpoint = endSessionEndpoint;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("authorizationEndpoint", authorizationEndpoint.toString());
            json.put("tokenEndpoint", tokenEndpoint.toString());
            if (registrationEndpoint != null) {
                json.put("registrationEndpoint", registrationEndpoint.toString());
            }
            if (endSessionEndpoint != null) {
                json.put("endSessionEndpoint", endSessionEndpoint.toString());
            }
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        return json;
    }

    /**
     * No discovery document is read or written here, unlike AppAuth, which keeps one under
     * "discoveryDoc" when discovery built the configuration.
     */
    public static n_2 fromJson(JSONObject json) throws JSONException {
        return new n_2(Uri.parse(json.getString("authorizationEndpoint")), Uri.parse(json.getString("tokenEndpoint")),
                json.has("registrationEndpoint") ? Uri.parse(json.getString("registrationEndpoint")) : null,
                json.has("endSessionEndpoint") ? Uri.parse(json.getString("endSessionEndpoint")) : null);
    }
}
