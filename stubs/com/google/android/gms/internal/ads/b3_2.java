// Stand-in for Google Mobile Ads' bundled Volley Response.ErrorListener (R8-renamed).
package com.google.android.gms.internal.ads;

public interface b3_2 {
    void a(c3_2 error);
}
