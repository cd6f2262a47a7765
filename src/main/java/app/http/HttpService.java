/*
 * Asynchronous HTTP client contract with one method per verb, each handing its HttpResponse to the
 * given Continuation. Only get takes an API key; post, patch and put send a JSONObject body, and
 * delete sends the URL alone.
 */
package app.http;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public interface HttpService {

    public abstract java.lang.Object get(
    java.lang.String url,
    java.lang.String apiKey,
    Continuation<? super app.http.HttpResponse> $completion);

    public abstract java.lang.Object post(
    java.lang.String url,
    JSONObject payload,
    Continuation<? super app.http.HttpResponse> $completion);

    public abstract java.lang.Object patch(
    java.lang.String url,
    JSONObject payload,
    Continuation<? super app.http.HttpResponse> $completion);

    public abstract java.lang.Object put(
    java.lang.String url,
    JSONObject payload,
    Continuation<? super app.http.HttpResponse> $completion);

    public abstract java.lang.Object delete(
    java.lang.String url,
    Continuation<? super app.http.HttpResponse> $completion);
}
