/*
 * Runs the app under HostRunner and checks sign-in end to end. The first test checks that the
 * access token is kept in "authState". The second moves the stored token close to expiry and
 * checks that a fresh start replaces it with one that no longer needs a refresh.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import host.AppHost;
import host.Hub;
import host.HostRunner;

import kh.gov.information.app.ui.services.alcoholic.activities.AlcoholicActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import widget.TokenState;

/** Sign-in: authorization, the redirect with a code, the token exchange, the state kept. */
@RunWith(HostRunner.class)
public class AuthStateTest {
    @Test
    public void hubSignInExchangesCodeAndKeepsToken() throws Exception {
        AlcoholicActivity hub = Hub.signIn(AppHost.launch());

        String token = (String) hub.getAuthManager().tokenType;
        // The test expects tokens issued by the server to begin with "at-".
        assertTrue(token.startsWith("at-"));
        String stored = hub.getAuthManager().getPreferences().getString("authState", null);
        // The stored JSON must carry the same access token under lastTokenResponse.
        assertEquals(token, new JSONObject(stored).getJSONObject("lastTokenResponse").getString("access_token"));
        assertTrue(new AuthState(hub).hasValidToken());
    }

    @Test
    public void storedSignInNeedingRefreshIsRefreshedAndKeptOnTheNextStart() throws Exception {
        AuthState signedIn = Hub.signIn(AppHost.launch()).getAuthManager();
        String old = (String) signedIn.tokenType;
        JSONObject stored = new JSONObject(signedIn.getPreferences().getString("authState", null));
        // Still valid, but within the minute before its expiry that asks for a refresh.
        stored.getJSONObject("lastTokenResponse").put("expires_at", System.currentTimeMillis() + 30000);
        // commit writes synchronously, so the next launch reads the edited expiry.
        signedIn.getPreferences().edit().putString("authState", stored.toString()).commit();

        Activity main = AppHost.launch();
        // The refresh happens in the background, so the looper runs until the stored token differs
        // from the old one, for up to 20 seconds.
        AppHost.idleUntil(() -> !old.equals(new AuthState(main).tokenType), 20000);

        AuthState next = new AuthState(main);
        assertTrue(((String) next.tokenType).startsWith("at-"));
        assertFalse(((TokenState) next.authState).needsRefresh());
    }
}
