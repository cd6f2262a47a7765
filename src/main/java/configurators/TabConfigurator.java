package configurators;

import android.app.Activity;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.login.AuthState;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kh.gov.information.app.ui.main.activities.SplashScreenActivity;
import kh.gov.information.app.ui.main.models.Menu;

import oauth.AuthorizationException;
import oauth.AuthorizationResponse;
import oauth.TokenResponseCallback;

import ob.w_2;

import tasks.ResultListener;
import tasks.TaskResult;

import widget.TokenState;

/**
 * Small callbacks told apart by {@code kind}:
 * <ul>
 * <li>13: labels tab i with the name of entry i of the list ({@code a}; {@code b} the
 * fragment giving the language);</li>
 * <li>14: the remote settings fetch has completed: the splash screen's second wait (for the
 * remote settings that carry the ad and stream settings) is over ({@code b} = SplashScreenActivity);</li>
 * <li>3: the token answer of the sign-in code exchange ({@code a} = AuthState, {@code b} =
 * the authorization response): the new token state is kept in memory and in the "authState"
 * preference, and its access token becomes the AuthState's token; an error clears the token.</li>
 * </ul>
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy, ResultListener,
        TokenResponseCallback {

    public final Object a;
    public final int kind;
    public final Object b;

    public TabConfigurator(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Object item = ((List) a).get(position);
        if (item instanceof Menu && b instanceof Fragment) {
            Activity activity = ((Fragment) b).requireActivity();
            tab.setText(((Menu) item).getNames(activity));
        } else if (item instanceof Menu) {
            tab.setText(((Menu) item).getName());
        } else {
            tab.setText(String.valueOf(item));
        }
    }

    @Override
    public void onResult(TaskResult task) {
        if (kind != 14) {
            return;
        }
        SplashScreenActivity activity = (SplashScreenActivity) b;
        activity.adLoaded = true;
        activity.openMainActivity();
    }

    @Override
    public void onTokenRequestCompleted(w_2 response, AuthorizationException exception) {
        if (kind != 3) {
            return;
        }
        AuthState authState = (AuthState) a;
        if (response == null) {
            authState.tokenType = "";
            return;
        }
        TokenState state = new TokenState((AuthorizationResponse) b, null);
        state.update(response, exception);
        keep(authState, state, response);
    }

    /** Keeps a token answer applied to {@code state}: in memory, as the token, and in "authState". */
    public static void keep(AuthState authState, TokenState state, w_2 response) {
        authState.authState = state;
        authState.tokenType = response.getAccessToken() != null ? response.getAccessToken() : "";
        Object preferences = authState.getPreferences();
        SharedPreferences.Editor editor = ((SharedPreferences) preferences).edit();
        editor.putString("authState", state.jsonSerializeString());
        editor.apply();
    }
}
