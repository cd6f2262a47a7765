// Stand-in for a Google Mobile Ads connected service (R8-renamed): issues a request on it.
package com.google.android.gms.internal.ads;

public interface he {
    void A0(String request, S8_2 callback);
}
