/*
 * Shows the account screen and restores or completes the user's sign-in. onCreate inflates the
 * layout and checks each required child view in turn. It then wires the back and login clicks and
 * creates the ActivityBinding auth service. Next it reloads a saved TokenState from encrypted
 * preferences and, if that state is still usable, sends a token request for it. onActivityResult
 * handles the authorization result for request code 1001 by exchanging the returned response for
 * tokens. That path relies on authService having been set in onCreate first.
 */
package kh.gov.information.app.ui.account;

import app.login.LoginClickListener;

import checks.Checks;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;
import androidx.security.crypto.EncryptedSharedPreferences;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import callbacks.ServiceNoteCallback;

import tabs.TabConfigurator;

import kh.gov.information.app.R;
import kh.gov.information.app.base.BaseActivity;
import kh.gov.information.app.common.views.InfoView;
import kh.gov.information.app.common.views.KHMoulTextView;
import kh.gov.information.app.common.views.KHTextView;

import oauth.AuthorizationException;
import oauth.AuthorizationResponse;
import oauth.TokenRequest;

import widget.TokenState;

import app.util.MultiHolder;

import auth.ActivityBinding;

import app.ui.support.ContentBinding;

import androidx.viewbinding.ViewBindings;

public final class LoginActivity extends BaseActivity {

    public static final int NONE = 0;
    public MultiHolder binding;
    public ActivityBinding authService;

    /**
     * Builds a new EncryptedSharedPreferences on each call, using the master key alias from
     * MasterKeys.getOrCreate(). Key names use AES256-SIV, which is deterministic, so the same name
     * always maps to the same stored entry and lookups by key still work. Values use AES256-GCM.
     */
    public final EncryptedSharedPreferences getSecurePrefs() {
        String masterKeyAlias = MasterKeys.getOrCreate();
        return EncryptedSharedPreferences.create(
                masterKeyAlias,
                this,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and attachToRoot false, so the root can be passed to
        // setContentView below without first being attached elsewhere.
        View view = getLayoutInflater().inflate(2131558428, null, false);
        LinearLayout root = (LinearLayout) view;
        // Id of the required view being checked, reported if it is missing
        int id = 2131361930;
        TextView loginView = (TextView) ViewBindings.findChildViewById(view, 2131361930);
        // Each nested check sets id before its lookup, so when a view is missing, the id left
        // behind is the first one that failed.
        if (loginView != null) {
            id = 2131361983;
            if ((ScrollView) ViewBindings.findChildViewById(view, 2131361983) != null) {
                id = 2131362175;
                if ((InfoView) ViewBindings.findChildViewById(view, 2131362175) != null) {
                    id = 2131362206;
                    if ((KHTextView) ViewBindings.findChildViewById(view, 2131362206) != null) {
                        id = 2131362207;
                        if ((KHTextView) ViewBindings.findChildViewById(view, 2131362207) != null) {
                            id = 2131362512;
                            View toolbarView = ViewBindings.findChildViewById(view, 2131362512);
                            if (toolbarView != null) {
                                // The toolbar is bound on its own; the title and backButton read
                                // below come from this ContentBinding.
                                ContentBinding toolbarBinding = ContentBinding.bind(toolbarView);
                                id = 2131362555;
                                if ((EditText) ViewBindings.findChildViewById(view, 2131362555) != null) {
                                    id = 2131362573;
                                    if ((EditText) ViewBindings.findChildViewById(view, 2131362573) != null) {
                                        // The order matters: first holds the login TextView and
                                        // second holds the toolbar binding, which the casts below
                                        // depend on.
                                        binding = new MultiHolder(root, loginView, toolbarBinding);
                                        setContentView(root);
                                        activity = this;
                                        getIntent();

                                        KHMoulTextView title = (KHMoulTextView) ((ContentBinding) binding.second).title;
                                        title.setText(getString(R.string.account));

                                        ImageView backButton = (ImageView) ((ContentBinding) binding.second).backButton;
                                        // The same listener type serves both views: mode NONE for
                                        // the back button and mode 1 for the login view.
                                        backButton.setOnClickListener(new LoginClickListener(this, NONE));

                                        TextView login = (TextView) binding.first;
                                        login.setOnClickListener(new LoginClickListener(this, 1));

                                        // Created before the saved state is read, because both the
                                        // refresh below and onActivityResult send their requests
                                        // through it.
                                        authService = new ActivityBinding(this);

                                        EncryptedSharedPreferences encryptedPrefs = getSecurePrefs();
                                        // Saved state is stored as JSON under "authState"; a
                                        // missing key yields null, and the restore step is
                                        // skipped.
                                        String param = encryptedPrefs.getString("authState", null);
                                        TokenState authState = param != null ? TokenState.jsonDeserialize(param) : null;

                                        if (authState != null) {
                                            ActivityBinding authService = this.authService;
                                            // Assigned just above, so this guard only raises the
                                            // uninitialized-property error if the field were
                                            // unset.
                                            if (authService == null) {
                                                Checks.throwUninitializedProperty("authService");
                                                throw null;
                                            }

                                            // Only a state that has an access token and reports
                                            // itself authorized is refreshed; ServiceNoteCallback
                                            // receives that state and this activity. Any other
                                            // restored state is reset in memory instead.
                                            if ((String) authState.accessToken != null && authState.isAuthorized()) {
                                                TokenRequest refreshRequest = authState.createTokenRequest();
                                                authService.performTokenRequest(refreshRequest, new ServiceNoteCallback(authState, LoginActivity.this));
                                            } else {
                                                authState.reset();
                                            }
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the exception names the resource of the
        // last id tried.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1001 are handled; all other codes fall through to the
        // superclass call alone.
        if (requestCode == 1001) {
            // A null result Intent fails here before either fromIntent call runs.
            Checks.checkNotNull(data);
            AuthorizationResponse response = AuthorizationResponse.fromIntent(data);
            Throwable exception = AuthorizationException.fromIntent(data);

            // A non-null response counts as success: its code is exchanged for tokens, and the
            // outcome goes to TabConfigurator with mode 4 and the response.
            if (response != null) {
                TokenRequest tokenRequest = response.createTokenExchangeRequest();
                ActivityBinding authService = this.authService;
                if (authService == null) {
                    Checks.throwUninitializedProperty("authService");
                    throw null;
                }
                authService.performTokenRequest(tokenRequest, new TabConfigurator(this, 4, response));
            } else {
                // Without a response the user sees a short toast, and any exception carried by the
                // Intent is printed.
                Toast.makeText(this, "Authorization failed", Toast.LENGTH_SHORT).show();
                if (exception != null) exception.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Replaces the default back transition with the fade-in and slide-out-right animations.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }
}
