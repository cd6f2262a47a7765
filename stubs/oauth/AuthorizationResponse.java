// Stand-in for AppAuth's AuthorizationResponse (also named ob.h_2): the code the sign-in redirect brought back.
package oauth;

import android.content.Intent;
import android.net.Uri;

import ob.g_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthorizationResponse {
    public static final String EXTRA_RESPONSE = "oauth.AuthorizationResponse";
    public static final String EXTRA_REQUEST = "oauth.AuthorizationRequest";

    public final g_2 request;
    public final String state;
    public final String authorizationCode;
    // Access token of an implicit-flow answer; the code flow leaves it null.
    public final String g;
    public final String scope;

    public AuthorizationResponse(g_2 request, String state, String authorizationCode, String accessToken, String scope) {
        this.request = request;
        this.state = state;
        this.authorizationCode = authorizationCode;
        this.g = accessToken;
        this.scope = scope;
    }

    public TokenRequest createTokenExchangeRequest() {
        if (authorizationCode == null) {
            throw new IllegalStateException("authorizationCode not available for exchange request");
        }
        return new TokenRequest(request.configuration, request.clientId, "authorization_code", request.redirectUri,
                authorizationCode, request.codeVerifier, null, null);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("request", request.toJson());
            json.putOpt("state", state);
            json.putOpt("code", authorizationCode);
            json.putOpt("access_token", g);
            json.putOpt("scope", scope);
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        return json;
    }

    public static AuthorizationResponse fromJson(JSONObject json) throws JSONException {
        return new AuthorizationResponse(g_2.fromJson(json.getJSONObject("request")), json.optString("state", null),
                json.optString("code", null), json.optString("access_token", null), json.optString("scope", null));
    }

    // The response from a result intent: its stored JSON, or the redirect URI's code and state with the stored request.
    public static AuthorizationResponse fromIntent(Intent data) {
        // Null data yields null and malformed JSON yields null here; AppAuth's fromIntent rejects
        // null data and throws IllegalArgumentException on malformed JSON.
        if (data == null) {
            return null;
        }
        try {
            String json = data.getStringExtra(EXTRA_RESPONSE);
            if (json != null) {
                return fromJson(new JSONObject(json));
            }
            // AppAuth returns null once the response extra is absent; this stub instead rebuilds
            // the response from the redirect URI and the stored request, dropping it when the
            // state does not match.
            Uri uri = data.getData();
            String requestJson = data.getStringExtra(EXTRA_REQUEST);
            if (uri != null && requestJson != null && uri.getQueryParameter("code") != null) {
                g_2 request = g_2.fromJson(new JSONObject(requestJson));
                String state = uri.getQueryParameter("state");
                if (state != null && !state.equals(request.state)) {
                    return null;
                }
                return new AuthorizationResponse(request, state, uri.getQueryParameter("code"), null, request.scope);
            }
        } catch (JSONException unreadable) {
            return null;
        }
        return null;
    }
}
