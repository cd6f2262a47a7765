// Stand-in for a Google Mobile Ads internal helper (R8-renamed): argument checks and mapping a throwable to an ad error.
package com.google.android.gms.internal.ads;

import config.ErrorDetails;

public final class A_2 {
    private A_2() {
    }

    public static void W(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static ErrorDetails e(Throwable error) {
        String message = error.getMessage();
        return new ErrorDetails(message == null || message.isEmpty() ? "Internal error." : message, 0);
    }
}
