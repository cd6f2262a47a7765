/*
 * Handles clicks for a LoginActivity, choosing what to do by the mode given at construction. Mode
 * 0 behaves like back navigation. Any other mode removes the saved "authState" from the activity's
 * secure preferences, then builds an OAuth authorization request with fixed endpoints, client id
 * and redirect URI. It launches that request so the result returns to the activity under request
 * code 1001.
 */
package app.login;

import Db.d_2;

import G3.n_2;

import checks.Checks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.a3_2;

import java.util.Arrays;
import java.util.List;

import kh.gov.information.app.ui.account.LoginActivity;

import ob.g_2;

import auth.ActivityBinding;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * 0 means back navigation, and any other value starts a new login.
     */
    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity loginActivity, int i) {
        this.mode = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LoginActivity loginActivity = this.activity;
                Checks.e(loginActivity, "this$0");
                loginActivity.onBackPressed();
                break;
            default:
                LoginActivity loginActivity2 = this.activity;
                Checks.e(loginActivity2, "this$0");
                // Drop the stored session before starting a new login
                androidx.security.crypto.EncryptedSharedPreferences.Editor editor = (androidx.security.crypto.EncryptedSharedPreferences.Editor) loginActivity2.getSecurePrefs().edit();
                editor.remove("authState");
                editor.apply();
                n_2 serviceConfiguration = new n_2(Uri.parse(System.getProperty("api.base.url", "https://auth.example/") + "realms/general_user/protocol/openid-connect/auth"), Uri.parse(System.getProperty("api.base.url", "https://auth.example/") + "realms/general_user/protocol/openid-connect/token"), null, null);
                a3_2 authorizationRequest = new a3_2(serviceConfiguration, "YOUR_CLIENT_ID", Uri.parse("exampleapp://oauth2callback"));
                // The list holds one element that contains both words, and no splitting on spaces
                // happens here.
                List scopes = Arrays.asList(new String[]{"openid offline_access"});
                authorizationRequest.g = d_2.w(scopes);
                g_2 authorizationRequest2 = authorizationRequest.b();
                ActivityBinding authService = loginActivity2.authService;
                // If the activity's authService was never set, Checks.j is called with the
                // property name, and the throw ends the click whatever Checks.j does.
                if (authService == null) {
                    Checks.j("authService");
                    throw null;
                }
                Intent data = authService.getAuthorizationRequestIntent(authorizationRequest2);
                // Request code 1001 matches the one in AuthState.startAuthorization.
                loginActivity2.startActivityForResult(data, 1001);
                break;
        }
    }
}
