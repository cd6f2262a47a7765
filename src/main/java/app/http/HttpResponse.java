/*
 * Immutable result of one HTTP call: the status code, the payload text, an optional throwable and
 * an optional retry-after delay in seconds. isSuccess is the only logic it holds.
 */
package app.http;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HttpResponse {


    private final int statusCode;

    private final String payload;

    private final java.lang.Throwable throwable;

    private final java.lang.Integer retryAfterSeconds;

    
    public HttpResponse(int statusCode, String payload, java.lang.Throwable throwable, java.lang.Integer retryAfterSeconds) {
        super();
        this.statusCode = statusCode;
        this.payload = payload;
        this.throwable = throwable;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final java.lang.Integer getRetryAfterSeconds() {
        return this.retryAfterSeconds;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final java.lang.Throwable getThrowable() {
        return this.throwable;
    }

    /**
     * Only 200, 201, 202 and 304 count as success. 204, for example, matches none of the four
     * checks and returns false, as does any error code.
     */
    public final boolean isSuccess() {
        int it = this.statusCode;
        return ((it == 200) || (it == 202)) || ((it == 304) || (it == 201));
    }

    // Bit 4 of defaultsMask drops the throwable, bit 8 drops retryAfterSeconds.
    public HttpResponse(int statusCode, java.lang.String payload, java.lang.Throwable throwable, java.lang.Integer retryAfterSeconds, int defaultsMask, DefaultConstructorMarker marker) {
        // The status code and payload always pass through unchanged. Mask bits other than 4 and 8
        // have no effect, and the marker is never read.
        this(statusCode, ((java.lang.String) (payload)), ((defaultsMask & 4) != 0) ? ((java.lang.Throwable) (null)) : ((java.lang.Throwable) (throwable)), ((defaultsMask & 8) != 0) ? ((java.lang.Integer) (null)) : ((java.lang.Integer) (retryAfterSeconds)));
    }
}
