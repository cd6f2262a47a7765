/*
 * Receives the OAuth redirect deep link and exchanges its authorization code for tokens. The same
 * handling runs when the activity is created and when an existing instance gets a new Intent. It
 * makes sure the DepartmentLoader and SessionManager singletons exist and reads the code verifier
 * from DepartmentLoader. It then posts an authorization_code grant through the Retrofit
 * AccountService, and the reply goes to a SimpleCallback wrapping ResultCallback(18).
 */
package kh.gov.information.app.ui.account;

import callbacks.ResultCallback;

import session.SessionManager;

import checks.Checks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import strings.StringUtils;

import com.google.gson.Gson;

import api.SimpleCallback;
import api.DepartmentLoader;

import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.network.AccountService;

import app.network.RetrofitClients;

public final class RedirectUriReceiverActivity extends BaseActivity {

    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleAuthRedirect(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers the case where the activity is already running and the redirect arrives as a new
        // Intent instead of a new launch.
        handleAuthRedirect(intent);
    }

    public final void handleAuthRedirect(Intent intent) {
        // Returns quietly on a missing Intent, a missing URI, or a URI that does not begin with
        // the app's redirect address.
        if (intent == null) return;

        Uri data = intent.getData();
        if (data == null) return;

        String dataString = data.toString();
        Checks.checkNotNullExpressionValue(dataString, "toString(...)");
        if (!StringUtils.startsWith(dataString, "exampleapp://oauth2callback", false)) return;

        String code = data.getQueryParameter("code");
        // A missing code parameter becomes an empty string, and the token request is still sent
        // with it.
        if (code == null) code = "";

        Activity activity = getActivity();
        // The singleton is created lazily and bound to the current activity on first use only.
        if (DepartmentLoader.mInstance == null) {
            DepartmentLoader.mInstance = new DepartmentLoader(activity);
        }
        if (DepartmentLoader.mInstance == null) {
            Checks.throwUninitializedProperty("mInstance");
            throw null;
        }

        if (SessionManager.mInstance == null) {
            SessionManager sessionManager = new SessionManager();
            new Gson();
            SessionManager.mInstance = sessionManager;
        }
        if (SessionManager.mInstance == null) {
            Checks.throwUninitializedProperty("mInstance");
            throw null;
        }

        Activity activity2 = getActivity();
        if (DepartmentLoader.mInstance == null) {
            DepartmentLoader.mInstance = new DepartmentLoader(activity2);
        }
        DepartmentLoader instance = DepartmentLoader.mInstance;
        if (instance == null) {
            Checks.throwUninitializedProperty("mInstance");
            throw null;
        }

        ResultCallback resultCallback = new ResultCallback(18);
        // The verifier must be the one whose challenge went with the authorization request, as
        // PKCE requires for the exchange to succeed.
        String codeVerifier = (String) instance.codeVerifier;
        Checks.checkNotNullParameter(codeVerifier, "codeVerifier");

        AccountService accountService = RetrofitClients.getServiceRetrofit().create(AccountService.class);
        // The token endpoint base can be overridden through the "api.base.url" system property.
        // The redirect URI matches the prefix checked above, because OAuth requires the exchange
        // to repeat the redirect URI used in the authorization request.
        accountService.getToken(
                System.getProperty("api.base.url", "https://auth.portal.example/") + "realms/general_user/protocol/openid-connect/token",
                "authorization_code",
                code,
                "exampleapp://oauth2callback",
                "YOUR_CLIENT_ID",
                codeVerifier
        ).enqueue(new SimpleCallback(resultCallback, 0));
    }
}
