// Stand-in for AppAuth's AuthorizationRequest: a code-flow sign-in request with a PKCE verifier and a state.
package ob;

import android.net.Uri;
import android.util.Base64;

import G3.n_2;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public final class g_2 {
    private static final SecureRandom RANDOM = new SecureRandom();

    public final n_2 configuration;
    public final String clientId;
    public final Uri redirectUri;
    public final String scope;
    public final String responseType;
    public final String state;
    public final String codeVerifier;
    public final String codeVerifierChallenge;

    public g_2(n_2 configuration, String clientId, Uri redirectUri, String scope) {
        this(configuration, clientId, redirectUri, scope, randomText(16), randomText(64));
    }

    private g_2(n_2 configuration, String clientId, Uri redirectUri, String scope, String state, String codeVerifier) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.scope = scope;
        // Fixed to code; AppAuth's AuthorizationRequest takes the response type from its builder.
        this.responseType = "code";
        this.state = state;
        this.codeVerifier = codeVerifier;
        this.codeVerifierChallenge = challenge(codeVerifier);
    }

    public Uri toUri() {
        Uri.Builder builder = configuration.authorizationEndpoint.buildUpon()
                .appendQueryParameter("redirect_uri", redirectUri.toString())
                .appendQueryParameter("client_id", clientId)
                .appendQueryParameter("response_type", responseType)
                .appendQueryParameter("state", state)
                .appendQueryParameter("code_challenge", codeVerifierChallenge)
                .appendQueryParameter("code_challenge_method", "S256");
        if (scope != null) {
            builder.appendQueryParameter("scope", scope);
        }
        return builder.build();
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("configuration", configuration.toJson());
            json.put("clientId", clientId);
            json.put("redirectUri", redirectUri.toString());
            json.putOpt("scope", scope);
            json.put("state", state);
            json.put("codeVerifier", codeVerifier);
        } catch (JSONException impossible) {
            throw new IllegalStateException(impossible);
        }
        return json;
    }

    public static g_2 fromJson(JSONObject json) throws JSONException {
        return new g_2(n_2.fromJson(json.getJSONObject("configuration")), json.getString("clientId"),
                Uri.parse(json.getString("redirectUri")), json.has("scope") ? json.getString("scope") : null,
                json.getString("state"), json.getString("codeVerifier"));
    }

    private static String randomText(int bytes) {
        byte[] data = new byte[bytes];
        RANDOM.nextBytes(data);
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static String challenge(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.encodeToString(digest, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException missing) {
            return verifier;
        }
    }
}
