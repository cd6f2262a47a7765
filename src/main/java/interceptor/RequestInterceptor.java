/*
 * Adds an "Accept: application/json" header to every outgoing request that has none, and otherwise
 * passes the request through unchanged.
 */
package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sits on every client of RetrofitClients. It marks the requests as the app's JSON calls and
 * passes them on unchanged otherwise; the API needs no extra header from it.
 */
public class RequestInterceptor implements Interceptor {

    public RequestInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A caller's own Accept header is kept; newBuilder builds a changed copy and leaves the
        // original request as it was.
        if (request.header("Accept") == null) {
            request = request.newBuilder().header("Accept", "application/json").build();
        }
        return chain.proceed(request);
    }
}
