/*
 * Base activity that applies the stored language to its resources on creation and sets up an
 * AuthState, starting a token refresh when the saved token needs one. It also offers helpers for
 * the ad flag, for opening the store listing, and for a reverse back-navigation transition.
 * onCreate fixes the order: the activity field is set, then the locale is applied, then
 * initAuthManager runs.
 */
package kh.gov.information.app.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import auth.ActivityBinding;

import java.util.Locale;

import kh.gov.information.app.R;

import app.listeners.IndexedListener;

import app.login.AuthState;

import oauth.TokenRequest;

import storage.LocalStorage;

import app.ui.util.ActivityUtils;

import widget.TokenState;

public class BaseActivity extends AppCompatActivity {
    public Activity activity;
    public AuthState authManager;

    /**
     * A refresh is requested only when a valid token exists, a refresh token is present and the
     * state reports it needs refreshing. The result goes to an IndexedListener and tokenType is
     * left unchanged. Otherwise tokenType takes the access token as text, which becomes the string
     * "null" when the state or the token is null.
     */
    public final void initAuthManager() {
        this.authManager = new AuthState(this);
        if (getAuthManager().hasValidToken()) {
            final AuthState authManager = getAuthManager();
            TokenState tokenState = (TokenState) authManager.authState;
            if (((tokenState != null ? (String) tokenState.refreshToken : null) != null) && tokenState != null && tokenState.needsRefresh()) {
                TokenRequest refreshRequest = tokenState != null ? tokenState.createRefreshRequest() : null;
                if (refreshRequest != null) {
                    ((ActivityBinding) authManager.authService).performTokenRequest(refreshRequest, new IndexedListener(authManager, 5));
                    return;
                }
                return;
            }
            authManager.tokenType = String.valueOf(tokenState != null ? tokenState.getAccessToken() : null);
        }
    }

    /**
     * Returns the saved ad_status flag, with false when it was never stored.
     */
    public final boolean isAdEnabled() {
        SharedPreferences preferences = (SharedPreferences) LocalStorage.getInstance(getActivity()).preferences;
        preferences.getBoolean("ad_status", false);
        return preferences.getBoolean("ad_status", false);
    }

    public final void openStore(String str) {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store app installed, fall back to the given link
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must run before the LocalStorage lookup below, because getActivity returns this
        // field and would return null without it.
        this.activity = this;
        Configuration configuration = getResources().getConfiguration();
        String lang = LocalStorage.getInstance(getActivity()).getString("lang");
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        configuration.setLocale(locale);
        createConfigurationContext(configuration);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        initAuthManager();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Below API 34 the reverse animations are applied directly; on newer versions
        // ActivityUtils applies the transition instead.
        if (Build.VERSION.SDK_INT < 34) {
            overridePendingTransition(R.anim.reverse_enter, R.anim.reverse_exit);
        } else {
            ActivityUtils.applyReverseTransition(this);
        }
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final AuthState getAuthManager() {
        return this.authManager;
    }
}
