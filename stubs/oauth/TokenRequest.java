// Stand-in for AppAuth's TokenRequest (also named ob.v_2 / request.TokenRequest): the form sent to the token endpoint.
package oauth;

import android.net.Uri;

import G3.n_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TokenRequest {
    public final n_2 configuration;
    public final String clientId;
    public final String grantType;
    public final Uri redirectUri;
    public final String authorizationCode;
    public final String codeVerifier;
    public final String refreshToken;
    public final String scope;

    public TokenRequest(n_2 configuration, String clientId, String grantType, Uri redirectUri, String authorizationCode,
            String codeVerifier, String refreshToken, String scope) {
        this.configuration = configuration;
        this.clientId = clientId;
        this.grantType = grantType;
        this.redirectUri = redirectUri;
        this.authorizationCode = authorizationCode;
        this.codeVerifier = codeVerifier;
        this.refreshToken = refreshToken;
        this.scope = scope;
    }

    public Map<String, String> getRequestParameters() {
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("grant_type", grantType);
        if (authorizationCode != null) {
            parameters.put("code", authorizationCode);
        }
        if (redirectUri != null) {
            parameters.put("redirect_uri", redirectUri.toString());
        }
        // Always added here; AppAuth's TokenRequest leaves client_id out of these parameters and
        // lets the client authentication add it.
        parameters.put("client_id", clientId);
        if (codeVerifier != null) {
            parameters.put("code_verifier", codeVerifier);
        }
        if (refreshToken != null) {
            parameters.put("refresh_token", refreshToken);
        }
        if (scope != null) {
            parameters.put("scope", scope);
        }
        return parameters;
    }
}
