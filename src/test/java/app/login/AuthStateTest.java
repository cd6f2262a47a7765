package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppHost;
import host.Hub;
import host.HostRunner;

import kh.gov.information.app.ui.services.alcoholic.activities.AlcoholicActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Sign-in: authorization, the redirect with a code, the token exchange, the state kept. */
@RunWith(HostRunner.class)
public class AuthStateTest {
    @Test
    public void hubSignInExchangesCodeAndKeepsToken() throws Exception {
        AlcoholicActivity hub = Hub.signIn(AppHost.launch());

        String token = (String) hub.getAuthManager().tokenType;
        assertTrue(token.startsWith("at-"));
        String stored = hub.getAuthManager().getPreferences().getString("authState", null);
        assertEquals(token, new JSONObject(stored).getJSONObject("lastTokenResponse").getString("access_token"));
        assertTrue(new AuthState(hub).hasValidToken());
    }
}
