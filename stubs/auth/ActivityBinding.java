// Stand-in for AppAuth's AuthorizationService (also named w6.m): the sign-in service is not rebuilt, so an
// authorization request is answered at once with the redirect carrying a fresh code, and a token request is a
// real form POST to the token endpoint, answered on the main thread.
package auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import oauth.AuthorizationException;
import oauth.AuthorizationResponse;
import oauth.TokenRequest;
import oauth.TokenResponseCallback;

import ob.g_2;
import ob.w_2;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityBinding {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ActivityBinding(Context context) {
        this.context = context;
    }

    // The redirect the sign-in page would send: a VIEW of the redirect URI with a new code and the request's
    // state, addressed to this app (its redirect activity), carrying the response as the result data too.
    public Intent getAuthorizationRequestIntent(g_2 request) {
        // AppAuth's service returns an intent that opens the authorization page in a browser; here
        // no page is opened and the redirect is built at once with a random code, so the token
        // endpoint is the first server contacted.
        Uri redirect = request.redirectUri.buildUpon()
                .appendQueryParameter("code", "code-" + UUID.randomUUID())
                .appendQueryParameter("state", request.state)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, redirect);
        intent.setPackage(context.getPackageName());
        intent.putExtra(AuthorizationResponse.EXTRA_REQUEST, request.toJson().toString());
        AuthorizationResponse response = AuthorizationResponse.fromIntent(intent);
        if (response != null) {
            intent.putExtra(AuthorizationResponse.EXTRA_RESPONSE, response.toJson().toString());
        }
        return intent;
    }

    public void performTokenRequest(TokenRequest request, TokenResponseCallback callback) {
        Thread worker = new Thread(() -> {
            w_2 response = null;
            AuthorizationException failure = null;
            try {
                response = post(request);
            } catch (AuthorizationException error) {
                failure = error;
            }
            w_2 answer = response;
            AuthorizationException error = failure;
            mainHandler.post(() -> callback.onTokenRequestCompleted(answer, error));
        }, "token-request");
        worker.setDaemon(true);
        worker.start();
    }

    private static w_2 post(TokenRequest request) throws AuthorizationException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> parameter : request.getRequestParameters().entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(parameter.getKey(), StandardCharsets.UTF_8))
                    .append('=')
                    .append(URLEncoder.encode(parameter.getValue(), StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.configuration.tokenEndpoint.toString()).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Accept", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in != null ? read(in) : "";
            JSONObject json = body.isEmpty() ? new JSONObject() : new JSONObject(body);
            if (status >= 400 || json.has("error")) {
                throw new AuthorizationException(2, status, json.optString("error", "http_" + status),
                        json.optString("error_description", null), null);
            }
            return w_2.fromResponse(request, json);
        } catch (IOException unreachable) {
            throw new AuthorizationException(0, 3, "network_error", unreachable.toString(), unreachable);
        } catch (JSONException unreadable) {
            throw new AuthorizationException(0, 4, "json_deserialization_error", unreadable.getMessage(), unreadable);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = stream.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toString(StandardCharsets.UTF_8.name());
        }
    }
}
