// Stand-in for AppAuth's AuthState (also named widget.W0_2 / state.AuthState): the last sign-in answer,
// the last tokens and the last error, kept as JSON between runs.
package widget;

import android.net.Uri;

import oauth.AuthorizationException;
import oauth.AuthorizationResponse;
import oauth.TokenRequest;

import ob.w_2;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenState {
    // A token this close to its expiry counts as needing a refresh.
    private static final long EXPIRY_MARGIN_MS = 60000L;

    public Object refreshToken;
    public Object accessToken;
    public Object scope;
    // Last authorization response (oauth.AuthorizationResponse).
    public Object d;
    // Last token response (ob.w_2).
    public Object e;
    // Last error (oauth.AuthorizationException), or null.
    public Object g;

    public TokenState() {
    }

    public TokenState(AuthorizationResponse response, AuthorizationException exception) {
        update(response, exception);
    }

    /**
     * Both arguments may be null here, where AppAuth requires exactly one; scope does not fall
     * back to the request's scope as AppAuth does.
     */
    public void update(AuthorizationResponse response, AuthorizationException exception) {
        if (exception != null) {
            g = exception;
            return;
        }
        d = response;
        e = null;
        refreshToken = null;
        g = null;
        scope = response != null ? response.scope : null;
        sync();
    }

    public void update(w_2 response, AuthorizationException exception) {
        if (exception != null) {
            g = exception;
            return;
        }
        g = null;
        e = response;
        if (response != null) {
            if (response.refreshToken != null) {
                refreshToken = response.refreshToken;
            }
            if (response.scope != null) {
                scope = response.scope;
            }
        }
        sync();
    }

    private void sync() {
        accessToken = getAccessToken();
    }

    public String getAccessToken() {
        if (g != null) {
            return null;
        }
        w_2 tokens = (w_2) e;
        if (tokens != null && tokens.e != null) {
            return tokens.e;
        }
        AuthorizationResponse response = (AuthorizationResponse) d;
        return response != null ? response.g : null;
    }

    /**
     * Expiry comes only from the token response, whereas AppAuth falls back to the authorization
     * response's expiry when that response supplied the token.
     */
    public Long getAccessTokenExpirationTime() {
        if (g != null) {
            return null;
        }
        w_2 tokens = (w_2) e;
        return tokens != null && tokens.e != null ? tokens.accessTokenExpirationTime : null;
    }

    public String getRefreshToken() {
        return (String) refreshToken;
    }

    /**
     * There is no fallback to the authorization response's ID token here, unlike AppAuth.
     */
    public String getIdToken() {
        w_2 tokens = (w_2) e;
        return g == null && tokens != null ? tokens.idToken : null;
    }

    public boolean isAuthorized() {
        return g == null && (getAccessToken() != null || getIdToken() != null);
    }

    /**
     * A missing expiry always means refresh here, whereas AppAuth treats a token without expiry as
     * never expiring and refreshes only when no token exists.
     */
    public boolean needsRefresh() {
        Long expiresAt = getAccessTokenExpirationTime();
        return expiresAt == null || expiresAt - EXPIRY_MARGIN_MS <= System.currentTimeMillis();
    }

    public TokenRequest createTokenRequest() {
        if (refreshToken == null) {
            throw new IllegalStateException("No refresh token available for refresh request");
        }
        AuthorizationResponse response = (AuthorizationResponse) d;
        if (response == null) {
            throw new IllegalStateException("No authorization configuration available for refresh request");
        }
        Uri redirect = response.request.redirectUri;
        return new TokenRequest(response.request.configuration, response.request.clientId, "refresh_token", redirect,
                null, null, (String) refreshToken, null);
    }

    public TokenRequest createRefreshRequest() {
        return createTokenRequest();
    }

    public void reset() {
        refreshToken = null;
        accessToken = null;
        scope = null;
        d = null;
        e = null;
        g = null;
    }

    public String jsonSerializeString() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("refreshToken", refreshToken);
            json.putOpt("scope", scope);
            if (d != null) {
                json.put("lastAuthorizationResponse", ((AuthorizationResponse) d).toJson());
            }
            if (e != null) {
                json.put("lastTokenResponse", ((w_2) e).toJson());
            }
            if (g != null) {
                json.put("authorizationException", ((AuthorizationException) g).toJson());
            }
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        return json.toString();
    }

    public static TokenState jsonDeserialize(String json) {
        try {
            JSONObject stored = new JSONObject(json);
            TokenState state = new TokenState();
            state.refreshToken = stored.optString("refreshToken", null);
            state.scope = stored.optString("scope", null);
            if (stored.has("lastAuthorizationResponse")) {
                state.d = AuthorizationResponse.fromJson(stored.getJSONObject("lastAuthorizationResponse"));
            }
            if (stored.has("lastTokenResponse")) {
                state.e = w_2.fromJson(stored.getJSONObject("lastTokenResponse"));
            }
            if (stored.has("authorizationException")) {
                state.g = AuthorizationException.fromJson(stored.getJSONObject("authorizationException"));
            }
            state.sync();
            return state;
        } catch (JSONException unreadable) {
            throw new IllegalArgumentException("unreadable auth state", unreadable);
        }
    }
}
