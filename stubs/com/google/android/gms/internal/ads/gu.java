// Stand-in for a Google Mobile Ads ad-request latency listener (R8-renamed).
package com.google.android.gms.internal.ads;

public interface gu {
    void c(long requestStartMs, int httpStatus);

    void d(String errorPayload, int status, long requestStartMs);
}
