// Stand-in for AppAuth's TokenResponse: the tokens the token endpoint answered with.
package ob;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import oauth.TokenRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class w_2 {
    // Names of the token fields; every other key of a response is an additional parameter.
    public static final HashSet i = new HashSet(Arrays.asList("token_type", "access_token", "expires_in",
            "refresh_token", "id_token", "scope"));

    public final TokenRequest request;
    public final String tokenType;
    public final String e;
    public final Long accessTokenExpirationTime;
    public final String idToken;
    public final String refreshToken;
    public final String scope;
    public final Map<String, String> additionalParameters;

    public w_2(TokenRequest request, String tokenType, String accessToken, Long accessTokenExpirationTime,
            String idToken, String refreshToken, String scope, Map<String, String> additionalParameters) {
        this.request = request;
        this.tokenType = tokenType;
        this.e = accessToken;
        this.accessTokenExpirationTime = accessTokenExpirationTime;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.additionalParameters = additionalParameters;
    }

    public String getAccessToken() {
        return e;
    }

    // Reads the token endpoint's JSON answer; expires_in (seconds) becomes an absolute time in millis.
    public static w_2 fromResponse(TokenRequest request, JSONObject json) throws JSONException {
        Long expiresAt = null;
        if (json.has("expires_in")) {
            expiresAt = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(json.getLong("expires_in"));
        }
        Map<String, String> extra = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!i.contains(key)) {
                extra.put(key, json.get(key).toString());
            }
        }
        return new w_2(request, json.optString("token_type", null), json.optString("access_token", null), expiresAt,
                json.optString("id_token", null), json.optString("refresh_token", null), json.optString("scope", null), extra);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("token_type", tokenType);
            json.putOpt("access_token", e);
            json.putOpt("expires_at", accessTokenExpirationTime);
            json.putOpt("id_token", idToken);
            json.putOpt("refresh_token", refreshToken);
            json.putOpt("scope", scope);
            json.put("additionalParameters", new JSONObject(additionalParameters));
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        return json;
    }

    public static w_2 fromJson(JSONObject json) throws JSONException {
        Map<String, String> extra = new LinkedHashMap<>();
        JSONObject stored = json.optJSONObject("additionalParameters");
        if (stored != null) {
            Iterator<String> keys = stored.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                extra.put(key, stored.getString(key));
            }
        }
        // The request is neither written by toJson nor read here, so a restored response has a
        // null request; AppAuth's TokenResponse stores its request and requires it when read back.
        return new w_2(null, json.optString("token_type", null), json.optString("access_token", null),
                json.has("expires_at") ? json.getLong("expires_at") : null, json.optString("id_token", null),
                json.optString("refresh_token", null), json.optString("scope", null), extra);
    }
}
