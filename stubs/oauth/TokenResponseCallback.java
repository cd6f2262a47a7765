// Stand-in for AppAuth's AuthorizationService.TokenResponseCallback: told on the main thread when a token request ends.
package oauth;

import ob.w_2;

public interface TokenResponseCallback {
    void onTokenRequestCompleted(w_2 response, AuthorizationException exception);
}
