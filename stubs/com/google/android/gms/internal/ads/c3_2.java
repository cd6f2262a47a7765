// Stand-in for Google Mobile Ads' bundled Volley VolleyError (R8-renamed): a network error.
package com.google.android.gms.internal.ads;

public class c3_2 extends Exception {
    public c3_2() {
    }

    public c3_2(String message) {
        super(message);
    }

    public c3_2(Throwable cause) {
        super(cause);
    }
}
