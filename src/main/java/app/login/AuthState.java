/*
 * Manages an OAuth login session and, through the same untyped fields, a map of diagnostic
 * parameters. The Context constructor fills the fields with the authorization and token endpoint
 * URLs, the client id and the redirect URI, then restores a saved TokenState from encrypted
 * preferences. startAuthorization reads those fields to launch the authorization request, and
 * handleRedirect exchanges the returned response for tokens. applyTokenResponse overwrites the
 * fields with values parsed from token JSON. collectDiagnostics and collectBaseParams cast the
 * fields to other types, so they rely on an instance built through the eight-argument constructor
 * with objects of those types.
 */
package app.login;

import configurators.TabConfigurator;

import Db.d_2;

import F4.o_2;

import G3.n_2;

import Nb.b_2;

import checks.Checks;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;

import Y5.v0_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.K3_2;
import com.google.android.gms.internal.ads.Vt;
import com.google.android.gms.internal.ads.Zt;
import com.google.android.gms.internal.ads.a3_2;
import com.google.android.gms.internal.ads.au;
import com.google.android.gms.internal.ads.h4_2;
import com.google.android.gms.internal.ads.v4_2;
import com.google.android.gms.internal.ads.x5_2;
import com.google.android.gms.internal.ads.zzavi;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import ob.g_2;
import oauth.TokenRequest;
import ob.w_2;

import org.json.JSONException;
import org.json.JSONObject;

import widget.TokenState;

import auth.ActivityBinding;

public final class AuthState {
    /**
     * Holds the TokenState restored from the "authState" preference, or null when none is saved;
     * applyTokenResponse replaces it with the result of x2.f_2.c.
     */
    public Object authState;
    /**
     * Starts as the text of the saved access token, or empty when there is none;
     * applyTokenResponse stores token_type here, and the diagnostics methods read it as an x5_2.
     */
    public Object tokenType;
    public Object context;
    /**
     * Holds an ActivityBinding after the Context constructor, and the expiry time in milliseconds
     * after applyTokenResponse.
     */
    public Object authService;
    /**
     * These four fields start as the authorization endpoint, token endpoint, client id and
     * redirect URI, and applyTokenResponse overwrites them with the access token, id token,
     * refresh token and scope.
     */
    public Object accessToken;
    public Object idToken;
    public Object refreshToken;
    public Object scope;

    /**
     * Any Throwable from the body, checked ones included, leaves the constructor unchanged through
     * sneakyThrow, so a failed restore of the saved state reaches the caller.
     */
    public AuthState(Context context) {
        try {
            Checks.e(context, "context");
            this.context = context;
            this.tokenType = "";
            ActivityBinding authorizationService = new ActivityBinding((Context) this.context);
            this.authService = authorizationService;
            // Until a token response is applied, these fields hold the OAuth endpoint configuration
            this.accessToken = System.getProperty("api.base.url", "https://auth.example/") + "realms/general_user/protocol/openid-connect/auth";
            this.idToken = System.getProperty("api.base.url", "https://auth.example/") + "realms/general_user/protocol/openid-connect/token";
            this.refreshToken = "YOUR_CLIENT_ID";
            this.scope = "exampleapp://oauth2callback";
            // A missing "authState" entry leaves authState null and tokenType empty.
            String string = getPreferences().getString("authState", null);
            this.authState = string != null ? TokenState.jsonDeserialize(string) : null;
            TokenState w0_22 = (TokenState) this.authState;
            this.tokenType = w0_22 != null ? String.valueOf(w0_22.getAccessToken()) : "";
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores each argument as given, with no checks; the diagnostics methods need the fields to
     * hold objects of the types they cast to.
     */
    public AuthState(Object context, Object tokenType, Object accessToken, Object idToken, Object refreshToken, Object scope, Object authService, Object authState) {
        this.context = context;
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.scope = scope;
        this.authService = authService;
        this.authState = authState;
    }

    public AuthState() {}

    /**
     * Reads the endpoint fields as the Context constructor set them, so this only works before
     * applyTokenResponse has overwritten them.
     */
    public final void startAuthorization(Activity activity) {
        Checks.e(activity, "activity");
        Uri parse = Uri.parse((String) this.accessToken);
        Uri parse2 = Uri.parse((String) this.idToken);
        n_2 serviceConfiguration = new n_2(parse, parse2, null, null);
        Uri parse3 = Uri.parse((String) this.scope);
        String clientId = (String) this.refreshToken;
        a3_2 authorizationRequest = new a3_2(serviceConfiguration, clientId, parse3);
        String scope = "openid profile email";
        if (TextUtils.isEmpty(scope)) {
            authorizationRequest.g = null;
        } else {
            // The split is on runs of spaces, so the fixed scope becomes three entries: openid,
            // profile and email.
            String[] split = scope.split(" +");
            authorizationRequest.g = d_2.w(Arrays.asList(split != null ? split : new String[0]));
        }
        g_2 authorizationRequest2 = authorizationRequest.b();
        ActivityBinding authService = (ActivityBinding) this.authService;
        Intent data = authService.getAuthorizationRequestIntent(authorizationRequest2);
        // Uses request code 1001, the same one LoginClickListener uses.
        activity.startActivityForResult(data, 1001);
    }

    /**
     * token_type is read with b_2.p and is always passed to v0_2.b, while the optional string
     * fields are read with b_2.q and reach v0_2.b only when they are non-null.
     */
    public final void applyTokenResponse(JSONObject json) throws JSONException {
        String jsonObject = b_2.p("token_type", json);
        v0_2.b(jsonObject, "token type must not be empty if defined");
        this.tokenType = jsonObject;
        String jsonObject2 = b_2.q("access_token", json);
        if (jsonObject2 != null) {
            v0_2.b(jsonObject2, "access token cannot be empty if specified");
        }
        this.accessToken = jsonObject2;
        this.authService = b_2.o("expires_at", json);
        // A present expires_in overrides expires_at with now plus that many seconds; for example,
        // expires_in 3600 at 1,000,000 ms gives 3,601,000 ms.
        if (json.has("expires_in")) {
            long j = json.getLong("expires_in");
            long currentTimeMillis = System.currentTimeMillis();
            this.authService = Long.valueOf(TimeUnit.SECONDS.toMillis(j) + currentTimeMillis);
        }
        String jsonObject4 = b_2.q("refresh_token", json);
        if (jsonObject4 != null) {
            v0_2.b(jsonObject4, "refresh token must not be empty if defined");
        }
        this.refreshToken = jsonObject4;
        String jsonObject5 = b_2.q("id_token", json);
        if (jsonObject5 != null) {
            v0_2.b(jsonObject5, "id token must not be empty if defined");
        }
        this.idToken = jsonObject5;
        String jsonObject6 = b_2.q("scope", json);
        // A missing or empty scope stores null; otherwise the words split on spaces go through
        // d_2.w.
        if (TextUtils.isEmpty(jsonObject6)) {
            this.scope = null;
        } else {
            String[] split = jsonObject6.split(" +");
            this.scope = d_2.w(Arrays.asList(split != null ? split : new String[0]));
        }
        // Every key that is not a known token field is kept as an additional parameter
        HashSet set = w_2.i;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            if (!set.contains(next)) {
                // Values are stored through toString, so numbers and nested JSON are kept as text.
                linkedHashMap.put(next, json.get(next).toString());
            }
        }
        this.authState = x2.f_2.c(linkedHashMap, w_2.i);
    }

    /**
     * Builds a new preferences instance on every call, using the alias from MasterKeys.getOrCreate().
     */
    public final EncryptedSharedPreferences getPreferences() {
        String keyAlias = androidx.security.crypto.MasterKeys.getOrCreate();
        Checks.d(keyAlias, "getOrCreate(...)");
        return EncryptedSharedPreferences.create(keyAlias, (Context) this.context, androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }

    /**
     * A successful response wins over an error in the same intent and starts the code exchange,
     * whose TabConfigurator callback holds this object and the response. An intent with neither
     * leaves the state untouched.
     */
    public final void handleRedirect(Intent intent) {
        Checks.e(intent, "data");
        oauth.AuthorizationResponse responseIntent = oauth.AuthorizationResponse.fromIntent(intent);
        oauth.AuthorizationException exceptionIntent = oauth.AuthorizationException.fromIntent(intent);
        if (responseIntent != null) {
            TokenRequest tokenExchangeRequest = responseIntent.createTokenExchangeRequest();
            TabConfigurator callback = new TabConfigurator(this, 3, responseIntent);
            ActivityBinding authService = (ActivityBinding) this.authService;
            authService.performTokenRequest(tokenExchangeRequest, callback);
            return;
        }
        if (exceptionIntent != null) {
            // An error only clears tokenType, and the saved session in preferences stays as it
            // was.
            this.tokenType = "";
        }
    }

    // True when no authorization error is stored, a token is available and it has not expired yet
    public final boolean hasValidToken() {
        Long l;
        TokenState state = (TokenState) this.authState;
        // A missing state or a stored authorization error in g makes the result false at once.
        if (state == null || state.g != null) {
            return false;
        }
        // Without getAccessToken(), falls back to e of the last token response, then g of the last
        // authorization response; if neither gives a value, the result is false.
        if (state.getAccessToken() == null) {
            oauth.AuthorizationException lastException = (oauth.AuthorizationException) state.g;
            String str = null;
            if (lastException == null) {
                w_2 lastTokenResponse = (w_2) state.e;
                if (lastTokenResponse != null && lastTokenResponse.e != null) {
                    str = lastTokenResponse.e;
                } else {
                    oauth.AuthorizationResponse lastAuthResponse = (oauth.AuthorizationResponse) state.d;
                    if (lastAuthResponse != null) {
                        str = lastAuthResponse.g;
                    }
                }
            }
            if (str == null) {
                return false;
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        TokenState current = (TokenState) this.authState;
        // A null expiration time counts as 0, and the comparison is strict, so a token that
        // expires exactly now counts as expired.
        return ((current == null || (l = current.getAccessTokenExpirationTime()) == null) ? 0L : l.longValue()) > currentTimeMillis;
    }

    /**
     * Extends collectBaseParams with device, network and view values. tokenType, context,
     * refreshToken and scope must hold x5_2, Vt, h4_2 and v4_2 objects, or the casts throw
     * ClassCastException.
     */
    public final HashMap collectDiagnostics() {
        HashMap params = collectBaseParams();
        x5_2 source = (x5_2) this.tokenType;
        source.E.getClass();
        o_2 optional = (o_2) source.G;
        K3_2 info = Zt.a;
        // When the o_2 holds a value, that value replaces the Zt.a default as the source for did,
        // dst and doo.
        if (optional.k()) {
            info = (K3_2) optional.i();
        }
        params.put("gai", ((Vt) this.context).b);
        params.put("did", info.w0());
        params.put("dst", info.l0() - 1);
        params.put("doo", info.i0());
        h4_2 networkMonitor = (h4_2) this.refreshToken;
        if (networkMonitor != null) {
            // 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = unknown
            long networkType = -1;
            // Locks on the h4_2 class, so this read is serialized with any other code that
            // synchronizes on that class.
            synchronized (h4_2.class) {
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) networkMonitor.E;
                if (networkCapabilities != null) {
                    // VPN is tested first, so a VPN running over Wi-Fi reports 2.
                    if (networkCapabilities.hasTransport(4)) {
                        networkType = 2;
                    } else if (((NetworkCapabilities) networkMonitor.E).hasTransport(1)) {
                        networkType = 1;
                    } else if (((NetworkCapabilities) networkMonitor.E).hasTransport(0)) {
                        networkType = 0;
                    }
                }
            }
            params.put("nt", Long.valueOf(networkType));
        }
        v4_2 tracker = (v4_2) this.scope;
        if (tracker != null) {
            // vs is b minus a when d is set, and -1 otherwise; for a = 100 and b = 350 it gives
            // 250.
            params.put("vs", Long.valueOf(tracker.d ? tracker.b - tracker.a : -1L));
            long lastValue = tracker.c;
            // Reading vf resets tracker.c to -1, so each value is reported once and later calls
            // send -1 until c is set again.
            tracker.c = -1L;
            params.put("vf", Long.valueOf(lastValue));
        }
        return params;
    }

    /**
     * Always fills v, gms, int, up and t, and adds the eight touch counters only when authService
     * holds a Z0.e_2; idToken must hold a zzavi.
     */
    public final HashMap collectBaseParams() {
        HashMap map = new HashMap();
        x5_2 source = (x5_2) this.tokenType;
        au defaults = (au) source.F;
        o_2 optional = (o_2) source.I;
        defaults.getClass();
        K3_2 info = au.a;
        if (optional.k()) {
            info = (K3_2) optional.i();
        }
        map.put("v", ((Vt) this.context).a);
        map.put("gms", ((Vt) this.context).c);
        map.put("int", info.x0());
        map.put("up", ((zzavi) this.idToken).a);
        // A new Throwable records the call stack at the time the map is built.
        map.put("t", new Throwable());
        Z0.e_2 touchCounts = (Z0.e_2) this.authService;
        if (touchCounts != null) {
            map.put("tcq", touchCounts.a);
            map.put("tpq", touchCounts.b);
            map.put("tcv", touchCounts.c);
            map.put("tpv", touchCounts.d);
            map.put("tchv", touchCounts.e);
            map.put("tphv", touchCounts.f);
            map.put("tcc", touchCounts.g);
            map.put("tpc", touchCounts.h);
        }
        return map;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
